package theme

import android.graphics.Color

/** A page's theme colour as the server gives it ("#RRGGBB" or "#AARRGGBB"); throws on any other text. */
fun String.getAdvanceThemeColor(): Int = Color.parseColor(trim())
