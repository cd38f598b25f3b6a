// Stand-in for the Facebook SDK's InstrumentData (com.facebook.android:facebook-core): a crash report of the
// SDK's crash shield. There is no Facebook server to send it to here, so save() writes it to the log.
package com.facebook.internal.instrument

import android.util.Log

class InstrumentData private constructor(private val type: Type, private val throwable: Throwable?) {
    enum class Type { FensaTix }

    fun save() {
        Log.w("InstrumentData", "$type report", throwable)
    }

    object Builder {
        @JvmStatic
        fun build(t: Throwable?, type: Type) = InstrumentData(type, t)
    }
}
