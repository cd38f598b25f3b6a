/*
 * Shows one indicator dot: a text label over a circle drawable, with a selected look and an
 * unselected look. A new dot starts unselected. On each change the text is restyled at once, while
 * the circle background is posted to the main looper and applied on a later message.
 */
package com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.ProductIndicatorBinding
import resources.R.drawable as Drawables
import spans.SpanBuilderFactory

/**
 * Theme color and label come before the Context, so layout inflation has no constructor it can
 * call and the view is only built in code.
 */
@SuppressLint("ViewConstructor")
class DotTabItem @JvmOverloads constructor(
    private val themeColor: Int,
    private val dotText: String,
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding = ProductIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        postBackground(false)
        applyTextStyle(false)
    }

    private fun postBackground(isSelected: Boolean) {
        // Posted runnables run in posting order, so after quick toggles the drawable for the last
        // requested state is the one that stays.
        Handler(Looper.getMainLooper()).post {
            binding.indicatorText.background = getCircleDrawable(isSelected)
        }
    }

    private fun applyTextStyle(isSelected: Boolean) {
        binding.indicatorText.text = SpanBuilderFactory.span {
            // Selected gives a normal-weight label in the theme color; unselected gives a bold
            // white label.
            if (isSelected) {
                foregroundColor(themeColor) {
                    text(dotText)
                }
            } else {
                bold {
                    foregroundColor(Color.WHITE) {
                        text(dotText)
                    }
                }
            }
        }.build()
    }

    private fun getCircleDrawable(isSelected: Boolean): Drawable? {
        return if (isSelected) {
            ContextCompat.getDrawable(context, Drawables.upgrade_plan_circle_selected)
        } else {
            ContextCompat.getDrawable(context, Drawables.upgrade_plan_circle_unselected)
        }
    }

    fun setItemDeselected() {
        setItemSelected(false)
    }

    fun setItemSelected() {
        setItemSelected(true)
    }

    private fun setItemSelected(isSelected: Boolean) {
        applyTextStyle(isSelected)
        postBackground(isSelected)
    }
}
