/*
 * Backs the Premium tab. On creation it fetches the tab's JSON, decodes and publishes it, and it
 * can turn that data into the tab's list rows. It also keeps the member's chosen add-ons by code,
 * reports their running total after each change, and turns them into an order summary for the
 * payment page. Loading progress goes out through state, while totals, errors and the order go out
 * as events.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.mvi.BaseLiveViewModel
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import premium.ConnectionTypes
import premium.EventListingUiState
import premium.addons.AddonsStateMapper
import premium.membership.mapper.FutureMembershipMapper
import java.math.BigDecimal

/**
 * The Premium tab: loads what the tab shows, builds its rows, and runs the add-on purchase (the
 * chosen add-ons, their total, and the order to pay for them).
 */
class PremiumBottomNavViewModel(
    private val client: PaymentApiClient,
    private val futureMembershipMapper: FutureMembershipMapper,
    private val addonsStateMapper: AddonsStateMapper,
) : BaseLiveViewModel<ConnectionTypes, EventListingUiState>() {

    /**
     * Only load writes this. currency also reads it, so before the first successful load the
     * currency is INR.
     */
    private val data = MutableLiveData<PremiumBottomNavData>()
    val premiumBottomNavData: LiveData<PremiumBottomNavData> get() = data

    /**
     * Keyed by add-on code in insertion order. Adding the same code twice keeps one entry, and
     * codes and names are joined in the order they were first chosen.
     */
    private val selectedAddons = linkedMapOf<String, AddonData>()
    /**
     * Set by resetPendingOsd and cleared once processOsd builds an order.
     */
    private var pendingOsd: OrderSummaryScreenData? = null

    init {
        // Loading starts as soon as the view model is created, so the screen sees Loading before
        // it asks for anything.
        load()
    }

    fun load() {
        state.value = ConnectionTypes.Loading
        viewModelScope.launch {
            // Unknown keys are ignored. A network or decode failure becomes Failed with the
            // exception's message, or empty text if there is none.
            runCatching { JSON.decodeFromString(PremiumBottomNavData.serializer(), client.premiumTab()) }
                .onSuccess {
                    data.value = it
                    state.value = ConnectionTypes.Loaded
                }
                .onFailure { state.value = ConnectionTypes.Failed(it.message.orEmpty()) }
        }
    }

    /** The tab's rows, in order: membership, contacts, coming memberships, banners, assistant, add-ons. */
    fun getDisplayableItems(data: PremiumBottomNavData): List<PremiumBottomNavDisplayableItem> = buildList {
        add(MembershipDataState(data.membershipData, data.userType, data.membershipType))
        // Rows without data are left out: no contacts row without contacts data, no banners row
        // for an empty list, and an add-ons row only when the mapper returns one.
        data.contactsData?.let { add(ContactsDataState(it, data.userType, data.membershipType)) }
        addAll(futureMembershipMapper.mapFutureMemberships(data))
        if (data.banners.isNotEmpty()) add(BannersState(data.banners))
        data.premiumAssist?.let { add(PremiumAssistState(it)) }
        addonsStateMapper.buildAddonsState(data)?.let { add(it) }
    }

    fun onAddonsListAvailable() {
        // Reports the total of the current choice, which is 0 with nothing chosen.
        event.value = EventListingUiState.EmptyState(total())
    }

    fun addAddon(addon: AddonData) {
        // A repeated add replaces the entry under the same code, so the total counts it once.
        selectedAddons[addon.code] = addon
        event.value = EventListingUiState.AmountUpdated(total(), false)
    }

    fun removeAddon(addon: AddonData) {
        selectedAddons.remove(addon.code)
        event.value = EventListingUiState.AmountUpdated(total(), false)
    }

    fun requestRenewal() {
        viewModelScope.launch {
            // Both outcomes are sent as ShowError: the returned text on success, or the
            // exception's message on failure.
            val message = runCatching { client.requestRenewal() }.getOrElse { it.message.orEmpty() }
            event.value = EventListingUiState.ShowError(message)
        }
    }

    fun resetPendingOsd(orderSummaryScreenData: OrderSummaryScreenData) {
        pendingOsd = orderSummaryScreenData
    }

    /** The chosen add-ons as an order for the payment page; with none chosen, why it can't go on. */
    fun processOsd(orderSummaryScreenData: OrderSummaryScreenData) {
        // With nothing chosen, no order is built and pendingOsd stays as it was.
        if (selectedAddons.isEmpty()) {
            event.value = EventListingUiState.ShowError(NO_ADDON)
            return
        }
        val total = total()
        // Codes are joined with a bare comma and names with a comma and space, so codes A1 and B2
        // give A1,B2.
        event.value = EventListingUiState.LoadedState(
            OrderSummaryDetails(
                source = orderSummaryScreenData.paymentReferral,
                productCode = selectedAddons.keys.joinToString(","),
                planName = selectedAddons.values.joinToString(", ") { it.name },
                currency = currency(),
                totalAmount = total.formattedAmount,
                unformattedTotalAmount = total.amount.toDoubleOrNull()?.toInt() ?: 0,
                totalAmountDetail = total,
                priceDetails = total,
                selectedAddons = selectedAddons.values.map {
                    OrderSummaryDetails.SelectedAddons(addonId = it.code, name = it.name, amount = it.price.amount)
                },
            )
        )
        pendingOsd = null
    }

    /**
     * A missing or empty currency in the loaded data falls back to INR.
     */
    private fun currency(): String =
        data.value?.productData?.currency?.ifEmpty { null } ?: "INR"

    /** The chosen add-ons' prices added up; the symbol is the first add-on's. */
    private fun total(): AmountDetail {
        // Prices that don't parse count as zero. Trailing zeros are dropped, so 499.00 plus 999
        // gives 1498 rather than 1498.00.
        val sum = selectedAddons.values.sumOf { it.price.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO }.stripTrailingZeros().toPlainString()
        // The symbol is the first add-on's formatted price up to its first digit, so "Rs 499"
        // gives "Rs " and a formatted total of "Rs 1498". With nothing chosen it is empty.
        val symbol = selectedAddons.values.firstOrNull()?.price?.formattedAmount?.takeWhile { !it.isDigit() }.orEmpty()
        return AmountDetail(amount = sum.toString(), formattedAmount = "$symbol$sum")
    }

    private companion object {
        /**
         * One shared decoder that skips keys the data class does not declare.
         */
        val JSON = Json { ignoreUnknownKeys = true }
        const val NO_ADDON = "Choose an add-on to continue"
    }
}
