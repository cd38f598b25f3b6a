/*
 * Lays out a horizontal row of DotTabItem views, tracks one selected index and keeps it in step
 * with a RecyclerView's position through an item decoration. setDots rebuilds the row and marks
 * the starting dot, and selectDot moves the highlight. setOnDotClickListener only wires the dots
 * that exist when it is called, so it must follow setDots.
 */
package com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DotsIndicatorBinding
import decorations.PositionChangeDecoration

class DotsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding = DotsIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private var dotTexts = mutableListOf<String>()
    private var dotItems = mutableListOf<DotTabItem>()
    private var selectedIndex = 0

    init {
        orientation = HORIZONTAL
    }

    interface Callback

    fun attachToRecyclerView(view: RecyclerView) {
        view.addItemDecoration(object : PositionChangeDecoration() {
            override fun onPositionChanged(position: Int) {
                selectDot(position)
            }
        })
    }

    fun setDots(listOfDotText: List<String>, currentPosition: Int, themeColor: Int) {
        // Labels are stored only while the list is empty, so later calls reuse the first stored
        // labels, and the new list only sets how many dots are built.
        if (dotTexts.isEmpty()) {
            dotTexts.addAll(listOfDotText)
        }
        resetDots(currentPosition)
        for (dot in listOfDotText.indices) {
            addDotItem(themeColor, dotTexts[dot])
        }
        visibility = VISIBLE
        // resetDots already set selectedIndex to currentPosition, so the start dot is styled as
        // selected without deselecting any earlier dot.
        dotItems[selectedIndex].setItemSelected()
    }

    fun selectDot(position: Int) {
        // Out-of-range positions, such as -1 or dotItems.size, are ignored and the current
        // selection stays.
        if (isValidIndex(position)) {
            dotItems[selectedIndex].setItemDeselected()
            selectedIndex = position
            dotItems[selectedIndex].setItemSelected()
        }
    }

    fun setCallback(callback: Callback) {

    }

    fun setOnDotClickListener(onDotClick: (Int) -> Unit) {
        dotItems.forEach { item ->
            item.setOnClickListener {
                onDotClick(dotItems.indexOf(item))
                selectDot(dotItems.indexOf(item))
            }
        }
    }

    private fun addDotItem(themeColor: Int, dotText: String) {
        val binding = DotTabItem(themeColor, dotText, context)
        dotItems.add(binding)
        this.binding.container.addView(binding)
    }

    private fun isValidIndex(position: Int) = position >= 0 && position < dotItems.size
    private fun resetDots(currentPosition: Int) {
        dotItems = mutableListOf()
        selectedIndex = currentPosition
        binding.container.removeAllViews()
    }
}
