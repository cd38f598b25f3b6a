package ids

import java.util.UUID

/** Ids for the records the app makes itself. */
object IdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}
