package app.syvodex

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The quick-info widget of a bulk profile row: two cells side by side, each showing a pair of lines.
 */
class QuickInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val firstCell = TextView(context)
    private val secondCell = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(firstCell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(secondCell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setData(first: Pair<CharSequence?, CharSequence?>, second: Pair<CharSequence?, CharSequence?>) {
        firstCell.text = lines(first)
        secondCell.text = lines(second)
    }

    private fun lines(pair: Pair<CharSequence?, CharSequence?>): String =
        listOfNotNull(pair.first, pair.second).filter { it.isNotBlank() }.joinToString("\n")
}
