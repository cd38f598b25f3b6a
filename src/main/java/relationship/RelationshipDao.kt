package relationship

import app.engagement.cache.ProfileCacheQueries
import app.engagement.cache.SearchQueries

/**
 * The engagement database's relationship columns of the stored profiles, as the profile options and the chat code
 * factories take them; no file calls a member of it yet.
 */
interface RelationshipDao

/** Over the stored profiles' queries and their relationship updates. */
class RelationshipDaoImpl(
    private val profileQueries: ProfileCacheQueries,
    private val relationshipUpdates: SearchQueries,
) : RelationshipDao
