package com.zalvara.android.feature.profile.card.v2

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The revamped profile details card; the profile detail graph injects it (ProfileDetailInjector). */
class ProfileDetailsCardViewRevamped @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr)
