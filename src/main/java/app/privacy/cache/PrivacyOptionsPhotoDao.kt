/*
 * Photo option entries; the implementation is EntryListStore unchanged over given queries.
 */
package app.privacy.cache

import dao.BaseDao
import database.EntryQueries
import model.Entry

interface PrivacyOptionsPhotoDao : BaseDao<Entry, String>

class PrivacyOptionsPhotoDaoImpl(queries: EntryQueries) : EntryListStore(queries), PrivacyOptionsPhotoDao
