package com.zalvara.android.feature.bulk_interest.ui.listing.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image drawn inside a white ring, used over avatars.
 */
class WhiteStrokeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
