package ondeck.handler

import android.content.Context

/** The screen an on-deck view is shown over. */
interface BlueTickViewModel {
    fun getContext(): Context
}
