package dao

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/** The lookup database's choices of each option of a search's refine. */
interface LookupDao {

    /** The choices kept for option [optionKey] of [searchKey], in order, none marked selected. */
    fun getChoices(searchKey: String, optionKey: String): List<ContactFilterSubValueModel>

    /** Keeps [choices] as the choices of option [optionKey] of [searchKey], in place of the ones kept. */
    fun saveChoices(searchKey: String, optionKey: String, choices: List<ContactFilterSubValueModel>)
}
