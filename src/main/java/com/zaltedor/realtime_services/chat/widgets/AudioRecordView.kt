package com.zaltedor.realtime_services.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area of the astro chat's voice recorder that shows the recording in progress.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
