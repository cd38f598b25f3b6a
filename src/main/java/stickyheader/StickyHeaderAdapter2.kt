/*
 * Draws the sticky header of the first visible row's section over a RecyclerView, as an item
 * decoration. On each draw pass, onDrawOver asks the callbacks which header the top row belongs
 * to. It takes that header's view from a cache keyed by layout, then binds and measures it. It
 * paints the header at the top, shifted up when the next section's header runs into it.
 */
package stickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list drawn over the list while its section
 * scrolls; the next section's header pushes it up.
 */
class StickyHeaderAdapter2(
    recyclerView: RecyclerView,
    private val callbacks: StickyHeaderCallbacks2,
) : RecyclerView.ItemDecoration() {

    /** The list's answers about its sections. */
    interface StickyHeaderCallbacks2 {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun isStickyHeader(itemPosition: Int): Boolean
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View?, headerPosition: Int)
        fun reset()
    }

    /**
     * Header views by layout resource, so sections that share a layout reuse one view and rebind
     * it on every frame.
     */
    private val headerViews = mutableMapOf<Int, View>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        // Only the top child's section counts; if its header position is not sticky, nothing is
        // drawn.
        val headerPosition = callbacks.getHeaderPositionForItem(topPosition)
        if (!callbacks.isStickyHeader(headerPosition)) return
        val header = headerView(parent, headerPosition)
        // The next header, when it reaches the sticky one, pushes it up.
        var offset = 0
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position != topPosition && position != RecyclerView.NO_POSITION && callbacks.isStickyHeader(position)) {
                // Only the first other sticky header among the children matters. Example: a header
                // 48 px tall and the next header's top at 30 give offset −18, so the sticky header
                // is drawn 18 px higher. At top 0, or at 48 and beyond, it stays put.
                if (child.top in 1 until header.height) offset = child.top - header.height
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun headerView(parent: RecyclerView, headerPosition: Int): View {
        val layout = callbacks.getHeaderLayout(headerPosition)
        val header = headerViews.getOrPut(layout) {
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        callbacks.bindHeaderData(header, headerPosition)
        // The width is fixed to the list's width and the height left open, less the list's
        // padding, so the header takes its content's height. Laying it out at 0,0 lets draw paint
        // it from the canvas top.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height),
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }
}
