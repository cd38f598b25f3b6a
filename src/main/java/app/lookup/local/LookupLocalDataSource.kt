package app.lookup.local

import app.storage.KeyValueStore
import core.dispatchers.CoroutineDispatchers
import lookup.LookupDataSource

/** The lookup data as this device holds it: the lookup repository's answers, beside the app's key-value store. */
class LookupLocalDataSource(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val localStorage: KeyValueStore,
    private val lookupRepository: LookupDataSource,
) : LookupDataSource by lookupRepository
