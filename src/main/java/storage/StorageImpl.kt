package storage

import android.content.Context

/** The app's private files directory. */
class StorageImpl(context: Context) : Storage {
    val directory = context.filesDir
}
