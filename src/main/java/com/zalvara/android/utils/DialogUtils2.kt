package com.zalvara.android.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils2 {

    /** A dialog with a title, a message and an OK button; OK closes it and runs callback. */
    fun createDialog(context: Context, title: String, message: String, callback: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
            .create()
}
