package decorations

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the position of the item a linear list has settled on (the first one fully in view,
 * else the first one in view) each time it changes, as the list is drawn.
 */
abstract class PositionChangeDecoration : RecyclerView.ItemDecoration() {

    private var lastPosition = RecyclerView.NO_POSITION

    abstract fun onPositionChanged(position: Int)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION && position != lastPosition) {
            lastPosition = position
            onPositionChanged(position)
        }
    }
}
