package app.stoppage2

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalvara.android.data.network.models.StopPageData

fun String.parseStopPageData(): StopPageData? {
    return try {
        val gson = Gson()
        gson.fromJson(this, StopPageData::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}

/** The stop page parser under the name its callers use. */
object StopPageParser {
    fun parseStopPageData(payload: String?): StopPageData? = payload?.parseStopPageData()
}
