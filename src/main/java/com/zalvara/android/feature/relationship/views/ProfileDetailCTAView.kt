/*
 * A FrameLayout for profile details that inflates its CTA manager layout into itself at
 * construction. It hands that container to a CtaViewManager through setupWithManager.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.nairshaadi.android.R

open class ProfileDetailCTAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because this view is passed as parent, inflate returns this view itself, so contentRoot is
     * the ProfileDetailCTAView rather than the layout's top element.
     */
    private val contentRoot: ViewGroup = inflate(context, R.layout.layout_profile_details_custom_cta_manager, this) as ViewGroup

    val rootViewGroup
        get() = contentRoot

    fun setupWithManager(viewManger: CtaViewManager) {
        viewManger.onAttachView(contentRoot)
    }
}
