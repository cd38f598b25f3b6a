package blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.scale

/**
 * A blurred picture of a view, for overlays that keep the screen behind them in sight: the view is
 * drawn at a quarter of its size and box-blurred.
 */
class BlurHelper private constructor(private val context: Context) {

    private var view: View? = null

    fun load(view: View): BlurHelper = apply { this.view = view }

    fun blur(): Bitmap {
        val source = requireNotNull(view) { "load a view first" }
        val width = (source.width / SCALE).coerceAtLeast(1)
        val height = (source.height / SCALE).coerceAtLeast(1)
        val small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(small).apply {
            scale(1f / SCALE, 1f / SCALE)
            source.draw(this)
        }
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(PASSES) { boxBlur(pixels, width, height) }
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        return small.scale(width * SCALE, height * SCALE)
    }

    /** Each pixel becomes the mean of its RADIUS neighbourhood, channel by channel. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int) {
        val copy = pixels.copyOf()
        for (y in 0 until height) for (x in 0 until width) {
            var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
            for (dy in -RADIUS..RADIUS) for (dx in -RADIUS..RADIUS) {
                val px = x + dx; val py = y + dy
                if (px !in 0 until width || py !in 0 until height) continue
                val c = copy[py * width + px]
                a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
            }
            pixels[y * width + x] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }

    companion object {
        private const val SCALE = 4
        private const val RADIUS = 2
        private const val PASSES = 2

        fun with(context: Context): BlurHelper = BlurHelper(context)
    }
}
