/*
 * An Entry DAO keyed by String, implemented by the shared entry-list store over EntryQueries.
 */
package app.horoscope.cache

import app.privacy.cache.EntryListStore
import dao.BaseDao
import database.EntryQueries
import model.Entry

interface HoroscopeManglikDao : BaseDao<Entry, String>

class HoroscopeManglikDaoImpl(queries: EntryQueries) : EntryListStore(queries), HoroscopeManglikDao
