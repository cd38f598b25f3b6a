/*
 * Covers the app's storage layers against Robolectric's application. PrefsKeyValueStore instances
 * share one backing store, so a value written through one is read through another, and logout
 * clears it for both. A null int is removed rather than stored as zero. OkioStorage returns its
 * serializer's default until a value is written. The old PreferenceManager answers member
 * questions from the strings PreferenceUtil stores.
 */
package app.storage

import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.data.preference.PreferenceUtil
import kotlinx.coroutines.runBlocking
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.OkioSerializer
import storage.OkioStorage
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesKeepWhatIsWrittenUntilLogout() {
        // A second, separate instance reads the values back, which shows they live in shared
        // storage rather than in the writer object.
        val writer: KeyValueStore = PrefsKeyValueStore(context)
        writer.putString("member", "SH123")
        writer.putBoolean("premium", true)
        writer.setInt("photos", 4)

        val reader: KeyValueStore = PrefsKeyValueStore(context)
        assertEquals("SH123", reader.getString("member"))
        assertEquals(true, reader.getBoolean("premium"))
        assertEquals(4, reader.getInt("photos"))

        // Logging out through the reader clears what the writer sees: strings and ints then read
        // null, and the boolean reads false.
        reader.logout()

        assertNull(writer.getString("member"))
        assertFalse(writer.getBoolean("premium"))
        assertNull(writer.getInt("photos"))
    }

    @Test
    fun unsettingAnIntMakesItAbsentNotZero() {
        val store: KeyValueStore = PrefsKeyValueStore(context)
        // A negative value is kept as written, so -1 is not treated as "unset".
        store.setInt("count", -1)
        assertEquals(-1, store.getInt("count"))

        // Passing null removes the key, so the following read gives null rather than 0.
        store.setInt("count", null)

        assertNull(store.getInt("count"))
    }

    @Test
    fun fileStorageReturnsTheDefaultUntilWrittenThenTheValue() = runBlocking {
        // The file is deleted first, so the first read finds nothing and returns the serializer's
        // default, the empty string.
        val file = File(context.filesDir, "counter.txt").apply { delete() }
        val storage = OkioStorage(FileSystem.SYSTEM, file.toOkioPath(), TextSerializer)

        assertEquals("", storage.readValue())
        storage.writeValue("3 visits")
        assertEquals("3 visits", storage.readValue())
    }

    @Test
    fun oldPreferencesAnswerTheMemberQuestionsFromWhatWasStored() {
        val preferences = PreferenceUtil.getInstance(context)
        preferences.setPreference("logger_gender", "Male")
        preferences.setPreference("logger_premium", "TRUE")

        assertTrue(PreferenceManager.isMale(context))
        assertTrue(PreferenceManager.isPremiumMember(context))
        // A male member's partner pronoun comes back as "she".
        assertEquals("she", PreferenceManager.getHeShepartner(context))

        // Removing the gender key makes isMale false; premium is turned off by storing the string
        // "FALSE".
        preferences.removePreferences("logger_gender")
        preferences.setPreference("logger_premium", "FALSE")

        assertFalse(PreferenceManager.isMale(context))
        assertFalse(PreferenceManager.isPremiumMember(context))
    }

    /**
     * Reads the whole file as UTF-8 and writes the string unchanged, with "" as the value before
     * anything is written.
     */
    private object TextSerializer : OkioSerializer<String> {
        override val defaultValue = ""
        override suspend fun readFrom(source: BufferedSource) = source.readUtf8()
        override suspend fun writeTo(t: String, sink: BufferedSink) {
            sink.writeUtf8(t)
        }
    }
}
