package app.lookup.photo

import app.privacy.repository.PrivacyRepository
import core.dispatchers.CoroutineDispatchers
import lookup.LookupDataSource

/** Loads the lookups and privacy the photo screens read; the first commit calls none of its members. */
class LookupPhotoLoader(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val lookupRepository: LookupDataSource,
    private val preferenceRepository: PrivacyRepository,
)
