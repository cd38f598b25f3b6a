/*
 * Video-setting settings option entries; the implementation is EntryListStore unchanged over the
 * given queries.
 */
package app.privacy.cache

import dao.BaseDao
import database.EntryQueries
import model.Entry

interface PrivacyOptionsVideoSettingSettingsDao : BaseDao<Entry, String>

class PrivacyOptionsVideoSettingSettingsDaoImpl(queries: EntryQueries) : EntryListStore(queries), PrivacyOptionsVideoSettingSettingsDao
