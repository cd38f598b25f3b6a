package session

/** A piece of work that runs to completion when it is called, such as clearing a store at logout. */
fun interface SyncTask {
    suspend fun execute()
}
