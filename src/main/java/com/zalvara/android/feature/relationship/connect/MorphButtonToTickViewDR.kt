package com.zalvara.android.feature.relationship.connect

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The connect button of the not-contacted cards; once the request is sent it turns into a tick (MorphButtonAnimator). */
class MorphButtonToTickViewDR @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs)
