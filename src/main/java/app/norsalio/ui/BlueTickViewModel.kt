package app.norsalio.ui

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/** The states of the income filter's lists (IncomeFilterViewModel's currency, from and to). */
class BlueTickViewModel {
    sealed class ModeOfPaymentSelected {
        /** The values the list offers, the chosen one marked. */
        data class Loaded(val subValues: List<ContactFilterSubValueModel>) : ModeOfPaymentSelected()
    }
}
