/*
 * Turns Compose text-to-speech annotations into Android TtsSpan objects; a verbatim annotation
 * becomes a span built from its verbatim string.
 */
package text.render

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

/**
 * Converts the annotation to the matching Android [TtsSpan].
 */
internal fun TtsAnnotation.toTtsSpan(): TtsSpan =
    when (this) {
        is VerbatimTtsAnnotation -> toVerbatimTtsSpan()
    }

internal fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan =
    TtsSpan.VerbatimBuilder(verbatim).build()
