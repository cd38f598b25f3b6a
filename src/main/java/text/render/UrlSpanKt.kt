package text.render

import android.text.style.URLSpan
import androidx.compose.ui.text.UrlAnnotation

/**
 * Converts the annotation to an Android [URLSpan] for its url.
 */
internal fun UrlAnnotation.toUrlSpan(): URLSpan = URLSpan(url)
