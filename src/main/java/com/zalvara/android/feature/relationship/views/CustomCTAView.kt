package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.nairshaadi.android.R

open class CustomCTAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as parent attaches the layout and returns this view itself.
     * contentRoot and rootViewGroup therefore refer to the CustomCTAView, not to the layout's top
     * element.
     */
    private val contentRoot = inflate(context, R.layout.layout_custom_cta_manager, this) as ViewGroup

    val rootViewGroup
        get() = contentRoot


    /**
     * The manager receives the container and is expected to place its CTA content inside it.
     */
    fun setupWithManager(viewManger: CtaViewManager){
        viewManger.onAttachView(contentRoot)
    }

}
