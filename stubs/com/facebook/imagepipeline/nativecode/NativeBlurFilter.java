// Stand-in for Fresco's NativeBlurFilter (com.facebook.fresco:nativeimagefilters, whose native library does not
// load on this host): the same iterative box blur, in Java.
package com.facebook.imagepipeline.nativecode;

import android.graphics.Bitmap;

public final class NativeBlurFilter {

    private NativeBlurFilter() {}

    /**
     * Blurs a mutable bitmap in place: {@code iterations} passes of a box blur of the given radius, each pass
     * first along the rows, then along the columns.
     */
    public static void iterativeBoxBlur(Bitmap bitmap, int iterations, int blurRadius) {
        if (iterations <= 0 || blurRadius <= 0) {
            throw new IllegalArgumentException("iterations and blurRadius must be positive");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] line = new int[Math.max(width, height)];
        for (int i = 0; i < iterations; i++) {
            for (int y = 0; y < height; y++) {
                blurLine(pixels, line, y * width, 1, width, blurRadius);
            }
            for (int x = 0; x < width; x++) {
                blurLine(pixels, line, x, width, height, blurRadius);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Replaces each of {@code length} pixels from {@code start} by the mean of its window, edges repeated. */
    private static void blurLine(int[] pixels, int[] line, int start, int step, int length, int radius) {
        for (int i = 0; i < length; i++) {
            line[i] = pixels[start + i * step];
        }
        int window = 2 * radius + 1;
        long a = 0, r = 0, g = 0, b = 0;
        for (int k = -radius; k <= radius; k++) {
            int p = line[clamp(k, length)];
            a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
        }
        for (int i = 0; i < length; i++) {
            pixels[start + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16
                    | (int) (g / window) << 8 | (int) (b / window);
            int out = line[clamp(i - radius, length)];
            int in = line[clamp(i + radius + 1, length)];
            a += (in >>> 24) - (out >>> 24);
            r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
            g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
            b += (in & 0xff) - (out & 0xff);
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : Math.min(i, length - 1);
    }
}
