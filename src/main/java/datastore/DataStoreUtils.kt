/*
 * Builds the path of a DataStore file inside a "datastore" folder under the application's internal
 * files directory.
 */
package datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File =
    File(this.applicationContext.filesDir, "datastore/$fileName")
