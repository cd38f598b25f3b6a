package ondeck.handler

import android.content.Context

/** Shows one kind of on-deck view (a stoppage) from its data. */
interface ViewHandler<T> {
    fun handle(data: T, context: Context)
}
