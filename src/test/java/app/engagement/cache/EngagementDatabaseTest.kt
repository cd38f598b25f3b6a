package app.engagement.cache

import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The engagement database (AppDatabase, SQLDelight) is the listings' store. */
@RunWith(RobolectricTestRunner::class)
class EngagementDatabaseTest {

    @get:Rule
    val member = SignedInMember()

    /** Today's recommendations that the Matches tab shows are the rows of its profile and listing tables. */
    @Test
    fun dailyRecommendationsAreStoredInTheEngagementDatabase() {
        val home = Launch.open(Launch.launcherIntent())
        idleUntil { home.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Vivek Pillai" }

        val file = RuntimeEnvironment.getApplication().getDatabasePath("engagement_cache.db")
        // The listing rows are written by the recommendations' loader, beside the profile request that shows the name.
        val stored = {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT p.basic_display_name FROM ProfileTypeDaoModel t JOIN ProfileDaoModel p ON p.id = t.profileId " +
                    "WHERE t.type = ?", arrayOf("daily_recommendations")).use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getString(0) } }
            }
        }
        idleUntil { runCatching { stored().isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf("Vivek Pillai"), stored())
    }
}
