package com.zalvara.android.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    /** A dialog with a title, a message and one button. */
    fun createSimpleInfoDialog(
        context: Context,
        title: String,
        message: String,
        buttonText: String,
        listener: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, listener)
        .create()
}
