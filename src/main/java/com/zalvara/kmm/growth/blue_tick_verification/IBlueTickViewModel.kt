/*
 * Types the shared StateStore with its three nested hierarchies: Action values come in from
 * screens, a UIState names the one screen to draw, and an Event is a one-off outcome such as an
 * error, a payment prompt or Exit. BlueTickOrderSummary is not a state of its own; it rides inside
 * the two pitch states so the order dialog can read its lines and total. The Exit event pairs an
 * ExitReason with the entry point, while the matching ExitRequested action carries the reason
 * alone.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import app.state.StateStore
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.rest_api.payments.models.AddonData

/**
 * The blue tick flow as its screens see it: the screen to show (UIState), one-off messages and
 * exits (Event), and what the member does (Action). Every state and exit carries the entry point
 * the flow was opened from.
 */
interface IBlueTickViewModel : StateStore<IBlueTickViewModel.UIState, IBlueTickViewModel.Event, IBlueTickViewModel.Action> {

    /**
     * The reason travels in both directions: in with Action.ExitRequested and out with Event.Exit.
     */
    enum class ExitReason {
        COMPLETED_VERIFICATION,
        CONGRATULATION_PAGE_SHOWN,
        SKIPPED_VERIFICATION,
    }

    /**
     * Sealed, so a when expression over the states must cover all eleven of them, and each of the
     * eleven carries assistedBlueTickEntryPoint.
     */
    sealed class UIState {

        data class Loading(val loadingType: LoadingType, val assistedBlueTickEntryPoint: BlueTickEntryPoint) : UIState() {
            /**
             * The state only picks one of these two loader styles; how each one looks is up to the
             * screen.
             */
            enum class LoadingType { SEMI_TRANSPARENT, FULL_SCREEN }
        }

        /** The full pitch of the blue tick add-on, with its price and benefits. */
        data class LoadFullDetailsScreen(
            val memberLogin: String,
            val price: String?,
            val priceStrikeThrough: String?,
            val addonTitle: String,
            val addonBenefits: List<AddonData.Benefits>,
            val orderSummary: BlueTickOrderSummary,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /** The shorter first pitch, with the member's photo and name. */
        data class LoadFirstPropositionLayer(
            val memberLogin: String,
            val memberProfilePhotoUrl: String?,
            val memberName: String,
            val price: String?,
            val priceStrikeThrough: String?,
            val addonTitle: String,
            val addonBenefits: List<AddonData.Benefits>,
            val orderSummary: BlueTickOrderSummary,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /** The ID form that earns the blue tick. */
        data class LoadVerificationIdScreen(
            val isVerificationIdEditable: Boolean,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * Unlike the paid congratulations state, this one has no ScreenType and carries the extra
         * flag unlockFeatureSessionCount.
         */
        data class LoadFreeVerifiedCongratulationsFullScreen(
            val memberLogin: String,
            val memberProfilePhotoUrl: String?,
            val memberName: String,
            val memberGender: GenderEnum,
            val verifiedDate: String,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
            val unlockFeatureSessionCount: Boolean,
        ) : UIState()

        data class LoadPaidAndVerifiedCongratulationsFullScreen(
            val memberLogin: String,
            val memberProfilePhotoUrl: String?,
            val memberName: String,
            val memberGender: GenderEnum,
            val verifiedDate: String,
            val screenType: ScreenType,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState() {
            // Chooses between two variants of the paid congratulations screen, which share the
            // same member fields.
            enum class ScreenType { VerifiedSuccess, PaymentSuccess }
        }

        data class LoadPaidAndVerifiedLayer(
            val memberLogin: String,
            val memberProfilePhotoUrl: String?,
            val memberName: String,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * Carries only the login, with no photo URL or name, unlike LoadPaidAndVerifiedLayer.
         */
        data class LoadPaidAndVerifiedLayerUploadPhoto(
            val memberLogin: String,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * Holds the same member fields as the paid congratulations state but has no ScreenType, so
         * it has only one variant.
         */
        data class LoadPaidAndVerifiedBenefitsFullScreen(
            val memberLogin: String,
            val memberProfilePhotoUrl: String?,
            val memberName: String,
            val memberGender: GenderEnum,
            val verifiedDate: String,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        data class LoadPaidAndNotVerifiedFullScreen(
            val memberLogin: String,
            val memberProfilePhotoUrl: String?,
            val memberName: String,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * Holds the same four values as Event.ShowPaymentPrompt, plus the entry point, so the
         * order can be shown as a lasting state rather than a one-off event.
         */
        data class ShowOrderSummary(
            val campaignName: String,
            val addonDetails: AddonData,
            val addonTimePeriod: Int,
            val addonPrice: String,
            val assistedBlueTickEntryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * The lines of the order (the add-on, and its discount when there is one) and the total.
         * The order dialog reads them as items, productName, price and totalAmount.
         */
        data class BlueTickOrderSummary(
            val orderSummaryItems: List<Item?>,
            val totalPrice: String,
            val blueTickAddonsData: AddonData,
            val blueTickAddonProductMode: BlueTickAddonProductMode,
        ) {
            // Drops null lines. For example, orderSummaryItems of [addonItem, null] gives a
            // one-element list, so the dialog never sees a gap.
            val items: List<Item> get() = orderSummaryItems.filterNotNull()
            val totalAmount: String get() = totalPrice

            // isDiscount marks a discount line. itemPrice is passed through as it is, so any sign
            // or currency format comes from whoever builds the item.
            data class Item(val itemName: String, val itemPrice: String, val isDiscount: Boolean) {
                val productName: String get() = itemName
                val price: String get() = itemPrice
            }

            enum class BlueTickAddonProductMode { FREE, BUNDLED, SINGLE_ADDON_SELL, NOT_APPLICABLE }
        }
    }

    /**
     * Sealed one-off outputs. ShowError and ShowOrderError carry only text, and ShowProcessing
     * carries nothing.
     */
    sealed class Event {
        data class ShowError(val message: String) : Event()
        data class ShowOrderError(val message: String) : Event()
        data class ShowPaymentStatus(val message: String) : Event()
        data class ShowBundledPitch(val campaignName: String) : Event()
        object ShowProcessing : Event()
        /**
         * ShowPaymentPrompt and ShowAddonPrompt have identical fields, so only the event type
         * tells a screen which prompt to open.
         */
        data class ShowPaymentPrompt(
            val campaignName: String,
            val addonDetails: AddonData,
            val addonTimePeriod: Int,
            val addonPrice: String,
        ) : Event()
        data class ShowAddonPrompt(
            val campaignName: String,
            val addonDetails: AddonData,
            val addonTimePeriod: Int,
            val addonPrice: String,
        ) : Event()
        data class Exit(val exitReason: ExitReason, val assistedBlueTickEntryPoint: BlueTickEntryPoint) : Event()
    }

    /**
     * The four Payment objects carry no data, so a payment outcome reaches the store only as the
     * choice of object. AddonSelected and ConfirmOrder each carry the chosen AddonData.
     */
    sealed class Action {
        object Initialize : Action()
        data class AddonSelected(val addon: AddonData) : Action()
        data class ConfirmOrder(val addon: AddonData) : Action()
        object PaymentSuccess : Action()
        object PaymentFailed : Action()
        object PaymentProcessing : Action()
        object PaymentIncomplete : Action()
        object VerificationCompleted : Action()
        object VerificationIdShown : Action()
        object CongratulationsShown : Action()
        /**
         * Carries only the reason; the entry point that Event.Exit needs is not supplied by this
         * action.
         */
        data class ExitRequested(val exitReason: ExitReason) : Action()
    }
}
