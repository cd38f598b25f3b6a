package com.zalvara.android.utils.stringloader

/** Reads the app's strings for code that has no Context of its own (presenters, view models). */
interface IStringLoader {
    fun getStringResource(id: Int): String
}
