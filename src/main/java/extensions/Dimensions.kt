package extensions

import com.zalvara.android.utils.extensions.pixels

/** This many dp, in pixels of the screen. */
val Int.px: Int get() = pixels()
