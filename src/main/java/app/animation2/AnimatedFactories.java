package app.animation2;

import android.content.Context;

import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.drawable.DrawableFactory;

/**
 * Factories that provide functionality related to animated images.
 */
public interface AnimatedFactories {

    DrawableFactory createAnimatedDrawableFactory(Context context);

    /**
     * Both cache getters return the same type, so only the method name tells them apart.
     */
    ImageDecoder getMemoryCache();

    ImageDecoder getEncodedMemoryCache();
}
