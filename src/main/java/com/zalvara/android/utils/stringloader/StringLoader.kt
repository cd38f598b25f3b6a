package com.zalvara.android.utils.stringloader

import android.content.Context

/** The app's strings from its resources. */
class StringLoader(private val context: Context) : IStringLoader {
    override fun getStringResource(id: Int): String = context.getString(id)
}
