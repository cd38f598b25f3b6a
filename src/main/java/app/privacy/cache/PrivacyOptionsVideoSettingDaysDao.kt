/*
 * Video-setting day option entries; the implementation is EntryListStore unchanged over given
 * queries.
 */
package app.privacy.cache

import dao.BaseDao
import database.EntryQueries
import model.Entry

interface PrivacyOptionsVideoSettingDaysDao : BaseDao<Entry, String>

class PrivacyOptionsVideoSettingDaysDaoImpl(queries: EntryQueries) : EntryListStore(queries), PrivacyOptionsVideoSettingDaysDao
