/*
 * Album-setting option entries; the implementation is EntryListStore unchanged over the given
 * queries.
 */
package app.privacy.cache

import dao.BaseDao
import database.EntryQueries
import model.Entry

interface PrivacyOptionsAlbumSettingDao : BaseDao<Entry, String>

class PrivacyOptionsAlbumSettingDaoImpl(queries: EntryQueries) : EntryListStore(queries), PrivacyOptionsAlbumSettingDao
