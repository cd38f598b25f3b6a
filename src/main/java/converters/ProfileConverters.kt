package converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.compliments.data.remote.Compliments
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.GatedData
import com.zalvara.android.feature.profile.detail.data.Link
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.Section

/**
 * Turns the profile table's JSON text columns back into the Profile's lists and objects. A NULL
 * column gives an empty list, or null for a single object; a border type the enum doesn't know
 * gives null.
 */
class ProfileConverters {
    private val gson = Gson()

    private inline fun <reified T> listOf(json: String?): List<T> =
        if (json.isNullOrEmpty()) emptyList() else gson.fromJson(json, object : TypeToken<List<T>>() {}.type)

    fun toSections(json: String?): List<Section> = listOf(json)

    fun toCompliments(json: String?): List<Compliments> = listOf(json)

    fun toStringList(json: String?): List<String> = listOf(json)

    fun toLinks(json: String?): List<Link> = listOf(json)

    fun toPhotos(json: String?): List<Photo> = listOf(json)

    fun toFooter(json: String?): Footer? = json?.let { gson.fromJson(it, Footer::class.java) }

    fun toGatedData(json: String?): GatedData? = json?.let { gson.fromJson(it, GatedData::class.java) }

    fun toBorderType(value: String?): BorderType? = BorderType.values().firstOrNull { it.name == value }
}
