/*
 * Video-setting slot option entries; the implementation is EntryListStore unchanged over given
 * queries.
 */
package app.privacy.cache

import dao.BaseDao
import database.EntryQueries
import model.Entry

interface PrivacyOptionsVideoSettingSlotsDao : BaseDao<Entry, String>

class PrivacyOptionsVideoSettingSlotsDaoImpl(queries: EntryQueries) : EntryListStore(queries), PrivacyOptionsVideoSettingSlotsDao
