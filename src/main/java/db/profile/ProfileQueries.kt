/*
 * Builds the app's SQLDelight database and supplies column adapters that store lists and objects
 * as JSON text. createProfileQuery gets a driver from the AstroApi and hands it to AppDatabase
 * along with one shared instance of each nested adapter. Most list adapters write an empty list as
 * an empty string and read blank or unreadable text back as an empty list. The Footer and
 * GatedData2 adapters have no such fallback, so bad stored text fails the read.
 */
package db.profile

import astro.api.AstroApi
import app.engagement.cache.AppDatabase
import app.engagement.cache.AldaTixDaoModel
import app.engagement.cache.InvitationDataDaoModel
import app.engagement.cache.ProfileDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePhoto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import json.JsonFactory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter

class ProfileQueries(private val databaseDriver: AstroApi) {
  /**
   * Adapters keep no state, so one instance of each is shared by every column that uses it;
   * recommendationsAdapter alone serves five columns across two tables.
   */
  private val ratingsAdapter = RatingsAdapter()

  private val tagsAdapter = TagsAdapter()

  private val recommendationsAdapter = RecommendationsAdapter()

  private val photosAdapter = PhotosAdapter()

  private val footerAdapter = FooterAdapter()

  private val detailsAdapter = DetailsAdapter()

  private val itemsAdapter = ItemsAdapter()

  // Builds the database with the column adapters of each table.
  fun createProfileQuery(): AppDatabase {
    // The arguments to ProfileDaoModel.Adapter are positional, so their order must match its
    // parameter order; each call asks the AstroApi for a driver and builds a new AppDatabase.
    return AppDatabase(
      driver = databaseDriver.createDriver(),
      aldaTixDaoModelAdapter = AldaTixDaoModel.AldaTixDaoModelAdapter(
        actionAdapter = EnumColumnAdapter<RenvaNiaDetails.RecommendedProfile.Action>(),
      ),
      inboxDataDaoModelAdapter =
      InvitationDataDaoModel.InvitationColumnAdapters(
        recommendationsAdapter, footerAdapter
      ),
      profileDaoModelAdapter = ProfileDaoModel.Adapter(
        photosAdapter,
        recommendationsAdapter,
        tagsAdapter,
        EnumColumnAdapter<BorderType>(),
        ratingsAdapter,
        recommendationsAdapter,
        recommendationsAdapter,
        recommendationsAdapter,
        footerAdapter,
        itemsAdapter,
        detailsAdapter,
      ),
    )
  }

  /**
   * Stores a list of ProfilePhoto as JSON text, with an empty list kept as an empty string.
   */
  class RatingsAdapter : ColumnAdapter<List<ProfilePhoto>, String> {
    override fun decode(databaseValue: String): List<ProfilePhoto> =
      try {
        // Blank text reads back as an empty list without parsing, including the empty string that
        // encode writes for an empty list.
        if (databaseValue.isBlank()) {
          emptyList()
        } else {
          JsonFactory.create().decodeFromString(
            ListSerializer(ProfilePhoto.Companion.serializer()),
            databaseValue
          )
        }
      } catch (e: Exception) {
        // Any failure while parsing, such as malformed JSON, yields an empty list instead of
        // failing the read.
        emptyList()
      }

    override fun encode(value: List<ProfilePhoto>): String {
      // Writes with the default Json instance while decode reads with JsonFactory.create(), so
      // both must accept the same format.
      return if (value.isNotEmpty()) Json.encodeToString(
        ListSerializer(ProfilePhoto.serializer()), value
      )
      else ""
    }
  }

  /**
   * Uses the same blank-tolerant scheme as RatingsAdapter, for a list of HoroscopeLink.
   */
  class TagsAdapter : ColumnAdapter<List<HoroscopeLink>, String> {
    override fun decode(databaseValue: String): List<HoroscopeLink> =
      try {
        if (databaseValue.isBlank()) {
          emptyList()
        } else {
          JsonFactory.create().decodeFromString(
            ListSerializer(HoroscopeLink.serializer()),
            databaseValue
          )
        }
      } catch (e: Exception) {
        emptyList()
      }

    override fun encode(value: List<HoroscopeLink>): String {
      return if (value.isNotEmpty()) Json.encodeToString(
        ListSerializer(HoroscopeLink.serializer()), value
      )
      else ""
    }
  }

  /**
   * Unlike the other list adapters, this one always writes JSON, so an empty list is stored as []
   * rather than an empty string.
   */
  class RecommendationsAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
      try {
        // There is no blank check here: an empty string fails to parse, and the catch below turns
        // it into an empty list.
        JsonFactory.create().decodeFromString(
          ListSerializer(String.serializer()),
          databaseValue
        )
      } catch (e: Exception) {
        emptyList()
      }

    override fun encode(value: List<String>): String {
      return Json.encodeToString(ListSerializer(String.serializer()), value)
    }
  }

  /**
   * Uses the same scheme as RatingsAdapter for a list of Section2, so an empty list round-trips
   * through the empty string.
   */
  class PhotosAdapter : ColumnAdapter<List<Section2>, String> {
    override fun decode(databaseValue: String): List<Section2> =
      try {
        if (databaseValue.isBlank()) {
          emptyList()
        } else {
          JsonFactory.create().decodeFromString(
            ListSerializer(Section2.serializer()),
            databaseValue
          )
        }
      } catch (e: Exception) {
        emptyList()
      }

    override fun encode(value: List<Section2>): String {
      return if (value.isNotEmpty()) Json.encodeToString(ListSerializer(Section2.serializer()), value)
      else ""
    }
  }

  /**
   * Stores a single Footer as JSON; with no catch, blank or malformed text makes decode throw and
   * fails the read.
   */
  class FooterAdapter : ColumnAdapter<Footer, String> {
    override fun decode(databaseValue: String): Footer =
      JsonFactory.create().decodeFromString(Footer.Companion.serializer(), databaseValue)

    override fun encode(value: Footer): String {
      return Json.encodeToString(Footer.serializer(), value)
    }
  }

  /**
   * Works like FooterAdapter but for GatedData2, so decoding errors are not caught and reach the
   * caller.
   */
  class DetailsAdapter : ColumnAdapter<GatedData2, String> {
    override fun decode(databaseValue: String): GatedData2 =
      JsonFactory.create().decodeFromString(GatedData2.serializer(), databaseValue)

    override fun encode(value: GatedData2): String {
      return Json.encodeToString(GatedData2.serializer(), value)
    }
  }

  /**
   * Uses the same scheme as RatingsAdapter for a list of Compliments2, so decode returns an empty
   * list on blank or unreadable text.
   */
  class ItemsAdapter : ColumnAdapter<List<Compliments2>, String> {
    override fun decode(databaseValue: String): List<Compliments2> =
      try {
        if (databaseValue.isBlank()) {
          emptyList()
        } else {
          JsonFactory.create().decodeFromString(
            ListSerializer(Compliments2.serializer()),
            databaseValue
          )
        }
      } catch (e: Exception) {
        emptyList()
      }

    override fun encode(value: List<Compliments2>): String {
      return if (value.isNotEmpty()) Json.encodeToString(
        ListSerializer(Compliments2.serializer()), value
      )
      else ""
    }
  }
}
