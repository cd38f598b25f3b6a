package com.zalvara.android.feature.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.nairshaadi.android.R

/**
 * A progress spinner with a line of text over a dimmed screen, shown while the app waits on a
 * request the member can't leave (a payment being processed).
 */
class CustomDimProgressTextDialog(context: Context, private val text: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_dim_progress_text)
        findViewById<TextView>(R.id.tv_progress_text).text = text
    }
}
