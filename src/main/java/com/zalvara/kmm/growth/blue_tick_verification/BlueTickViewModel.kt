/*
 * Drives the blue tick verification screens. On Initialize it reads the member login, looks up the
 * profile photo, and asks the flow factory which verification flow applies. A matching handler
 * then fetches addon prices or verification details and sets one UIState. Later UI actions (addon
 * choice, order confirmation, payment outcomes, verification completion, exit) become either a new
 * UIState through setState or a one-off Event through emitEvent. AddonSelected reads the product
 * mode back from the order summary held in state.value, so it depends on a details or proposition
 * screen having been set first.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import result.ApiError
import result.Loading
import result.NetworkFailure
import result.Success
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.rest_api.payments.models.AddonData
import com.zalvara.kmm.rest_api.payments.models.AddonsProducts
import core.dispatchers.CoroutineDispatchers
import helpers.GenderHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.logging.Logger2 as Logger
import member.MemberRepository
import memberphoto.MemberPhotoRepository
import addons.AddonsApi
import addons.NetworkGateway
import pricing.PriceFormatter
import bluetick.BlueTickLocalStorage
import date.DateProvider2 as DateProvider
import app.state.StateViewModel
import kotlin.math.abs

/**
 * The view model holds no mutable fields of its own; all screen data lives in the UIState it sets.
 * The constructor's blueTickEntryPoint picks the initial loader and is passed into each UIState
 * and Exit event built here. stateMachine decides the flow through determineFlow. submitCartApi
 * places the order in ConfirmOrder. blueTickLocalStorage carries the "verified from registration"
 * flag between VerificationCompleted and the congratulations screens.
 */
class BlueTickViewModel(
    private val memberRepository: MemberRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val stateMachine: BlueTickVerificationFlowFactory,
    private val addonsApi: AddonsApi,
    private val submitCartApi: NetworkGateway,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val iLogger: Logger,
    private val dateProvider: DateProvider,
    private val blueTickEntryPoint: BlueTickEntryPoint,
    private val blueTickLocalStorage: BlueTickLocalStorage,
) : StateViewModel<IBlueTickViewModel.UIState, IBlueTickViewModel.Event, IBlueTickViewModel.Action>(
    // For Matches Filter Entry point we want to show semi transparent loader
    IBlueTickViewModel.UIState.Loading(
        if (blueTickEntryPoint == BlueTickEntryPoint.MatchesFilter) {
            IBlueTickViewModel.UIState.Loading.LoadingType.SEMI_TRANSPARENT
        } else {
            IBlueTickViewModel.UIState.Loading.LoadingType.FULL_SCREEN
        },
        blueTickEntryPoint,
    ),
    appCoroutineDispatchers,
),
    IBlueTickViewModel {
    /** The name the module and its implementation give the factory. */
    interface Factory : BlueTickViewModelFactory

    // Used as the log tag when ConfirmOrder logs a failed cart submission.
    override val tag: String = "BlueTickFlowViewModel"

    // Runs the photo lookup on the IO dispatcher and suspends until it finishes, so callers get
    // the photo directly. It returns null when the repository result is not Success or when no
    // photo is flagged as the profile photo.
    private suspend fun fetchProfilePhoto(memberLogin: String): MemberPhoto? {
        return viewModelScope.async(coroutineDispatchers.ioDispatcher) {
            // Fetch the member's photos and pick the profile photo
            val memberPhotosResult = memberPhotoRepository.getMemberPhotos(memberLogin)
            if (memberPhotosResult is Success) {
                // find returns the first photo whose profile_photo is true; if several are
                // flagged, the later ones are ignored.
                memberPhotosResult.data.photos.find { it.profile_photo }
            } else {
                null
            }
        }.await()
    }

    // Turns the fetched addon products into the order summary shown on the details and proposition
    // screens. It holds the item lines, the total, the addon itself, and the product mode that
    // AddonSelected later branches on. It requires exactly one addon in the map.
    private fun buildOrderSummary(
        blueTickAddons: AddonsProducts,
        isBlueTickFree: Boolean,
        showPaymentPitch: Boolean,
    ): IBlueTickViewModel.UIState.BlueTickOrderSummary {
        // Both checks throw IllegalStateException through error(). The three handlers call
        // getPriceStrings first, and it returns a null pair for these same cases, so they stop
        // before reaching this point.
        if (blueTickAddons.addons.isEmpty()) {
            error("Blue tick addons list should not be empty!")
        }
        if (blueTickAddons.addons.size != 1) {
            error("More than one blue tick addons is not supported!")
        }
        // With the size fixed at one, the single map value is the blue tick addon.
        val blueTickAddon = blueTickAddons.addons.values.first()
        // If Blue Tick Addon has a discount price, then show discount as additional item
        val orderSummaryItemDiscount = run {
            // The discount amount is the absolute difference between the current price and the
            // original price. For example, price 500 and originalPrice 800 give abs(500 - 800) =
            // 300, which is formatted and shown as "-" followed by the formatted 300.
            val discountPrice = blueTickAddon.originalPrice
            // No discount line is built when there is no original price, or when the current price
            // is 0. In the 0 case the addon is shown as free and a discount line would repeat the
            // whole original price.
            if (discountPrice != null && blueTickAddon.price != 0) {
                IBlueTickViewModel.UIState.BlueTickOrderSummary.Item(
                    itemName = "Discount",
                    itemPrice = "-" +
                        PriceFormatter.formatPrice(
                            price = (blueTickAddon.price - discountPrice.toInt()).let(::abs),
                            gbpSymbol = blueTickAddon.currencySymbol,
                        ),
                    isDiscount = true,
                )
            } else {
                null
            }
        }

        // The order of branches sets the precedence: a free addon is FREE even if a payment pitch
        // is requested. Only a paid addon with a pitch becomes BUNDLED, and a paid addon without a
        // pitch is SINGLE_ADDON_SELL.
        val blueTickAddonMode = when {
            isBlueTickFree -> IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.FREE
            showPaymentPitch -> IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.BUNDLED
            else -> IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL
        }

        // orderSummaryItems always has two entries. The second is null when there is no discount,
        // so consumers of the list must allow null items.
        return IBlueTickViewModel.UIState.BlueTickOrderSummary(
            // The addon item shows the strike-through price
            orderSummaryItems = listOf(
                IBlueTickViewModel.UIState.BlueTickOrderSummary.Item(
                    itemName = blueTickAddon.name,
                    itemPrice = blueTickAddon.originalPrice?.let {
                        // When an original price exists, the addon line shows it struck through,
                        // built by prefixing the currency symbol to the raw original value.
                        // Otherwise the line shows the formatted current price. totalPrice below
                        // always uses the current price, so the struck-through figure never feeds
                        // the total.
                        PriceFormatter.formatStrikeThroughPrice(
                            strikeThroughPrice = (blueTickAddon.currencySymbol + it),
                            gbpSymbol = blueTickAddon.currencySymbol,
                        )
                    } ?: PriceFormatter.formatPrice(
                        price = blueTickAddon.price,
                        gbpSymbol = blueTickAddon.currencySymbol,
                    ),
                    isDiscount = false,
                ),
                orderSummaryItemDiscount,
            ),
            totalPrice = PriceFormatter.formatPrice(
                price = blueTickAddon.price,
                gbpSymbol = blueTickAddon.currencySymbol,
            ),
            blueTickAddonsData = blueTickAddon,
            blueTickAddonProductMode = blueTickAddonMode,
        )
    }

    // Builds the display price and the optional strike-through price for the one blue tick addon.
    // It returns (null, null) when the map is empty or holds more than one addon; the handlers
    // read that as the feature being unavailable.
    private fun getPriceStrings(blueTickAddons: AddonsProducts): Pair<String?, String?> {
        if (!blueTickAddons.addons.isNotEmpty()) {
            return Pair(null, null)
        }
        if (!(blueTickAddons.addons.size == 1)) {
            return Pair(null, null)
        }
        val blueTickAddon = blueTickAddons.addons.values.first()
        // A price of exactly 0 is shown as the word "Free" rather than a formatted zero amount.
        val priceText = if (blueTickAddon.price == 0) {
            "Free"
        } else {
            PriceFormatter.formatPrice(
                price = blueTickAddon.price,
                gbpSymbol = blueTickAddon.currencySymbol,
            )
        }
        // The strike-through text exists only when the addon has an original price; otherwise the
        // second element of the pair is null.
        val strikeThroughPriceText = blueTickAddon.originalPrice?.let {
            PriceFormatter.formatStrikeThroughPrice(
                strikeThroughPrice = (blueTickAddon.currencySymbol + it),
                gbpSymbol = blueTickAddon.currencySymbol,
            )
        }
        // When exactly one addon exists, priceText is never null, so the pair can only be (null,
        // null) for the size cases rejected above.
        return Pair(priceText, strikeThroughPriceText)
    }

    // The title comes from the first map key, not from the addon's name field that
    // buildOrderSummary uses. requireNotNull throws IllegalArgumentException when the addon has no
    // benefits list. It is only called after getPriceStrings has confirmed exactly one entry, so
    // first() has an element.
    private fun getAddonNameAndBenefits(blueTickAddons: AddonsProducts): Pair<String, List<AddonData.Benefits>> {
        val addonName = blueTickAddons.addons.entries.first().key
        val addonBenefits = requireNotNull(blueTickAddons.addons.entries.first().value.benefits)
        return Pair(addonName, addonBenefits)
    }

    // Runs inside the Initialize coroutine. It fetches the addon products, and a successful fetch
    // is turned into either the full details screen or the verification ID screen. API and network
    // failures become ShowError events, and any other result (the else branch) changes nothing.
    private suspend fun handleFreeNotVerified(
        memberLogin: String,
        determinedFlow: BlueTickVerificationFlow.FreeNotVerified,
    ) {
        // The same request body is sent by the three handlers that load addon prices.
        val addonRequestBody = mapOf(
            "buy_only_addon" to "Y",
            "page_name" to "blue_tick_pmp",
        )
        // The member login value is what is passed as the auth code for the addons request.
        val authCode = memberRepository.getMemberLogin()
        val addonProducts = addonsApi.getAddonsProducts(
            auth_code = authCode,
            body = addonRequestBody,
        )
        when (addonProducts) {
            is Success -> {
                val data = addonProducts.data
                val (price, strikeThroughPrice) = getPriceStrings(data)
                // Given getPriceStrings, this holds only when the response has zero or several
                // addons.
                if (price == null && strikeThroughPrice == null) {
                    emitEvent(IBlueTickViewModel.Event.ShowError("This feature is not available in your current location."))
                    return
                }
                val (addonName, benefits) = getAddonNameAndBenefits(data)
                // isBlueTickFree is fixed to true here, so the summary's mode is always FREE.
                // AddonSelected turns that mode into the verification ID screen.
                val orderSummary = buildOrderSummary(
                    blueTickAddons = data,
                    isBlueTickFree = true,
                    showPaymentPitch = false
                )
                when (determinedFlow.screenType) {
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.FullDetailsScreen -> {
                        setState(
                            IBlueTickViewModel.UIState.LoadFullDetailsScreen(
                                memberLogin = memberLogin,
                                price = price,
                                priceStrikeThrough = strikeThroughPrice,
                                addonTitle = addonName,
                                addonBenefits = benefits,
                                orderSummary = orderSummary,
                                assistedBlueTickEntryPoint = blueTickEntryPoint,
                            )
                        )
                    }
                    // This branch goes straight to a non-editable verification ID screen; the
                    // prices and order summary fetched above are not used.
                    BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen -> {
                        setState(
                            IBlueTickViewModel.UIState.LoadVerificationIdScreen(
                                isVerificationIdEditable = false,
                                assistedBlueTickEntryPoint = blueTickEntryPoint,
                            ),
                        )
                    }
                }
            }
            is ApiError -> {
                // API errors ask the user to retry, while network failures point at the
                // connection. Both leave the current state unchanged.
                emitEvent(IBlueTickViewModel.Event.ShowError("Couldn't load the page. Please try again"))
            }
            is NetworkFailure -> {
                emitEvent(IBlueTickViewModel.Event.ShowError("Couldn't load the page. Please check your internet connection!"))
            }
            else -> Unit
        }
    }

    // Not suspending: each branch launches its own coroutine, so Initialize finishes before this
    // state is set.
    private fun handleFreeAndVerified(
        memberLogin: String,
        memberProfilePhotoUrl: String?,
        determinedFlow: BlueTickVerificationFlow.FreeAndVerified,
    ) {
        when (determinedFlow.screenType) {
            BlueTickVerificationFlow.FreeAndVerified.FreeAndVerifiedScreenType.VerifiedFullScreen -> {
                viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    val blueTickVerificationDetails =
                        memberRepository.getBlueTickVerificationDetails()
                    // Any other details type makes the coroutine return without setting a state,
                    // so the screen stays on whatever was last set, initially the loader.
                    if (blueTickVerificationDetails !is BlueTickVerificationDetails.FreeAndVerifiedVerificationDetails) {
                        return@launch
                    }
                    val memberName = memberRepository.getMemberName()
                    // When parseGender yields null for the stored gender, MALE is used so the
                    // screen always receives a gender.
                    val memberGender = GenderHelper.parseGender(
                        memberRepository.getMemberGender(),
                    ) ?: GenderEnum.MALE
                    // The verification timestamp is formatted with the "dd-MMM-yy" pattern; the
                    // same pattern is used for every verified date in this class.
                    val verifiedDate = dateProvider.formatDate(
                        blueTickVerificationDetails.verifiedOn,
                        "dd-MMM-yy",
                    )
                    // unlockFeatureSessionCount is filled from
                    // blueTickLocalStorage.isVerifiedFromRegistration(), the counterpart of the
                    // setVerifiedFromRegistration call made in VerificationCompleted.
                    setState(
                        IBlueTickViewModel.UIState.LoadFreeVerifiedCongratulationsFullScreen(
                            memberLogin = memberLogin,
                            memberProfilePhotoUrl = memberProfilePhotoUrl,
                            memberName = memberName,
                            memberGender = memberGender,
                            verifiedDate = verifiedDate,
                            unlockFeatureSessionCount = blueTickLocalStorage.isVerifiedFromRegistration(),
                            assistedBlueTickEntryPoint = blueTickEntryPoint,
                        ),
                    )
                }
            }
        }
    }

    // Same fetch and error handling as handleFreeNotVerified. The difference is that the addon is
    // paid, so the order summary's mode depends on the flow's showPaymentPitch.
    private suspend fun handleNotPaidNotVerified(
        memberLogin: String,
        memberProfilePhotoUrl: String?,
        determinedFlow: BlueTickVerificationFlow.NotPaidNotVerified,
    ) {
        val showPaymentPitch = determinedFlow.showPaymentPitch
        val addonRequestBody = mapOf(
            "buy_only_addon" to "Y",
            "page_name" to "blue_tick_pmp",
        )
        val authCode = memberRepository.getMemberLogin()
        val addonProducts = addonsApi.getAddonsProducts(
            auth_code = authCode,
            body = addonRequestBody,
        )
        when (addonProducts) {
            is Success -> {
                val data = addonProducts.data
                val (price, strikeThroughPrice) = getPriceStrings(data)
                if (price == null && strikeThroughPrice == null) {
                    emitEvent(IBlueTickViewModel.Event.ShowError("This feature is not available in your current location."))
                    return
                }
                val (addonName, benefits) = getAddonNameAndBenefits(data)
                // With isBlueTickFree false, the mode here is BUNDLED when the pitch is shown and
                // SINGLE_ADDON_SELL otherwise.
                val orderSummary = buildOrderSummary(
                    blueTickAddons = data,
                    isBlueTickFree = false,
                    showPaymentPitch = determinedFlow.showPaymentPitch,
                )

                when (determinedFlow.screenType) {
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen -> {
                        setState(
                            IBlueTickViewModel.UIState.LoadFullDetailsScreen(
                                memberLogin = memberLogin,
                                price = price,
                                priceStrikeThrough = strikeThroughPrice,
                                addonTitle = addonName,
                                addonBenefits = benefits,
                                orderSummary = orderSummary,
                                assistedBlueTickEntryPoint = blueTickEntryPoint,
                            ),
                        )
                    }
                    // The proposition layer is used only for BUNDLED. A SINGLE_ADDON_SELL summary
                    // falls back to the full details screen, even though the flow asked for the
                    // layer.
                    BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType.FirstTimePropositionLayer -> {
                        // Load Full Page even if the pitch is originally recommended
                        if (orderSummary.blueTickAddonProductMode == IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL) {
                            setState(
                                IBlueTickViewModel.UIState.LoadFullDetailsScreen(
                                    memberLogin = memberLogin,
                                    price = price,
                                    priceStrikeThrough = strikeThroughPrice,
                                    addonTitle = addonName,
                                    addonBenefits = benefits,
                                    orderSummary = orderSummary,
                                    assistedBlueTickEntryPoint = blueTickEntryPoint,
                                ),
                            )
                        } else {
                            // The member name is fetched only for the proposition layer, the only
                            // screen in this handler that shows it.
                            val memberName = memberRepository.getMemberName()
                            setState(
                                IBlueTickViewModel.UIState.LoadFirstPropositionLayer(
                                    memberLogin = memberLogin,
                                    memberProfilePhotoUrl = memberProfilePhotoUrl,
                                    memberName = memberName,
                                    price = price,
                                    priceStrikeThrough = strikeThroughPrice,
                                    addonTitle = addonName,
                                    addonBenefits = benefits,
                                    orderSummary = orderSummary,
                                    assistedBlueTickEntryPoint = blueTickEntryPoint,
                                ),
                            )
                        }
                    }
                }
            }
            is ApiError -> {
                emitEvent(IBlueTickViewModel.Event.ShowError("Couldn't load the page. Please try again"))
            }
            is NetworkFailure -> {
                emitEvent(IBlueTickViewModel.Event.ShowError("Couldn't load the page. Please check your internet connection!"))
            }
            else -> Unit
        }
    }

    // Structured the same as handleNotPaidNotVerified (same request, checks, mode rule and
    // screens); only the flow and screen type classes differ. A change to one usually needs the
    // same change in the other.
    private suspend fun handleOldVerifiedNotPaid(
        memberLogin: String,
        memberProfilePhotoUrl: String?,
        determinedFlow: BlueTickVerificationFlow.OldVerifiedNotPaid,
    ) {
        val showPaymentPitch = determinedFlow.showPaymentPitch
        val addonRequestBody = mapOf(
            "buy_only_addon" to "Y",
            "page_name" to "blue_tick_pmp",
        )
        val authCode = memberRepository.getMemberLogin()
        val addonProducts = addonsApi.getAddonsProducts(
            auth_code = authCode,
            body = addonRequestBody,
        )
        when (addonProducts) {
            is Success -> {
                val data = addonProducts.data
                val (price, strikeThroughPrice) = getPriceStrings(data)
                if (price == null && strikeThroughPrice == null) {
                    emitEvent(IBlueTickViewModel.Event.ShowError("This feature is not available in your current location."))
                    return
                }
                val (addonName, benefits) = getAddonNameAndBenefits(data)
                val orderSummary = buildOrderSummary(
                    blueTickAddons = data,
                    isBlueTickFree = false,
                    showPaymentPitch = determinedFlow.showPaymentPitch,
                )

                when (determinedFlow.screenType) {
                    BlueTickVerificationFlow.OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FullDetailsScreen -> {
                        setState(
                            IBlueTickViewModel.UIState.LoadFullDetailsScreen(
                                memberLogin = memberLogin,
                                price = price,
                                priceStrikeThrough = strikeThroughPrice,
                                addonTitle = addonName,
                                addonBenefits = benefits,
                                orderSummary = orderSummary,
                                assistedBlueTickEntryPoint = blueTickEntryPoint,
                            ),
                        )
                    }
                    // The same SINGLE_ADDON_SELL fallback to the full details screen applies as
                    // for the not-paid flow.
                    BlueTickVerificationFlow.OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FirstTimePropositionLayer -> {
                        // Load Full Page even if the pitch is originally recommended
                        if (orderSummary.blueTickAddonProductMode == IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL) {
                            setState(
                                IBlueTickViewModel.UIState.LoadFullDetailsScreen(
                                    memberLogin = memberLogin,
                                    price = price,
                                    priceStrikeThrough = strikeThroughPrice,
                                    addonTitle = addonName,
                                    addonBenefits = benefits,
                                    orderSummary = orderSummary,
                                    assistedBlueTickEntryPoint = blueTickEntryPoint,
                                ),
                            )
                        } else {
                            val memberName = memberRepository.getMemberName()
                            setState(
                                IBlueTickViewModel.UIState.LoadFirstPropositionLayer(
                                    memberLogin = memberLogin,
                                    memberProfilePhotoUrl = memberProfilePhotoUrl,
                                    memberName = memberName,
                                    price = price,
                                    priceStrikeThrough = strikeThroughPrice,
                                    addonTitle = addonName,
                                    addonBenefits = benefits,
                                    orderSummary = orderSummary,
                                    assistedBlueTickEntryPoint = blueTickEntryPoint,
                                ),
                            )
                        }
                    }
                }
            }
            is ApiError -> {
                emitEvent(IBlueTickViewModel.Event.ShowError("Couldn't load the page. Please try again"))
            }
            is NetworkFailure -> {
                emitEvent(IBlueTickViewModel.Event.ShowError("Couldn't load the page. Please check your internet connection!"))
            }
            else -> Unit
        }
    }

    // Used by Initialize with ScreenType.VerifiedSuccess and by PaymentSuccess with
    // ScreenType.PaymentSuccess. The screenType argument only reaches the congratulations full
    // screen; the other branches ignore it.
    private fun handlePaidAndVerified(
        memberLogin: String,
        determinedFlow: BlueTickVerificationFlow.PaidAndVerified,
        screenType: IBlueTickViewModel.UIState.LoadPaidAndVerifiedCongratulationsFullScreen.ScreenType,
    ) {
        when (determinedFlow.screenType) {
            BlueTickVerificationFlow.PaidAndVerified.PaidAndVerifiedScreenType.VerifiedCongratulationsFullScreen -> {
                viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    val blueTickVerificationDetails =
                        memberRepository.getBlueTickVerificationDetails()
                    // A missing or different details type leaves the current state in place, as in
                    // handleFreeAndVerified.
                    if (blueTickVerificationDetails !is BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails) {
                        return@launch
                    }
                    // Unlike the other handlers, this photo URL comes from the repository rather
                    // than from the photo fetched in Initialize, so this handler takes no photo
                    // parameter.
                    val memberProfilePhotoUrl = memberRepository.getMemberProfilePhotoUrl()
                    val memberName = memberRepository.getMemberName()
                    val memberGender = GenderHelper.parseGender(
                        memberRepository.getMemberGender(),
                    )
                        ?: GenderEnum.MALE
                    val verifiedDate = dateProvider.formatDate(
                        blueTickVerificationDetails.verifiedOn,
                        "dd-MMM-yy",
                    )
                    setState(
                        IBlueTickViewModel.UIState.LoadPaidAndVerifiedCongratulationsFullScreen(
                            memberLogin = memberLogin,
                            memberProfilePhotoUrl = memberProfilePhotoUrl,
                            memberName = memberName,
                            memberGender = memberGender,
                            verifiedDate = verifiedDate,
                            screenType = screenType,
                            assistedBlueTickEntryPoint = blueTickEntryPoint,
                        ),
                    )
                }
            }
            // The layer needs only the photo URL and name, so it skips the verification details
            // lookup and always sets its state.
            BlueTickVerificationFlow.PaidAndVerified.PaidAndVerifiedScreenType.VerifiedLayer -> {
                viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    val memberProfilePhotoUrl = memberRepository.getMemberProfilePhotoUrl()
                    val memberName = memberRepository.getMemberName()
                    setState(
                        IBlueTickViewModel.UIState.LoadPaidAndVerifiedLayer(
                            memberLogin = memberLogin,
                            memberProfilePhotoUrl = memberProfilePhotoUrl,
                            memberName = memberName,
                            assistedBlueTickEntryPoint = blueTickEntryPoint,
                        ),
                    )
                }
            }
            // The only branch here that sets state synchronously, since it needs no repository
            // data.
            BlueTickVerificationFlow.PaidAndVerified.PaidAndVerifiedScreenType.VerifiedLayerUploadPhoto -> {
                setState(
                    IBlueTickViewModel.UIState.LoadPaidAndVerifiedLayerUploadPhoto(
                        memberLogin = memberLogin,
                        assistedBlueTickEntryPoint = blueTickEntryPoint,
                    ),
                )
            }
            // Loads the same data as the congratulations branch but sets the benefits screen,
            // which carries no screenType.
            BlueTickVerificationFlow.PaidAndVerified.PaidAndVerifiedScreenType.VerifiedBenefitsFullScreen -> {
                viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    val blueTickVerificationDetails = memberRepository.getBlueTickVerificationDetails()

                    if (blueTickVerificationDetails !is BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails) {
                        return@launch
                    }

                    val memberProfilePhotoUrl = memberRepository.getMemberProfilePhotoUrl()
                    val memberName = memberRepository.getMemberName()
                    val memberGender = GenderHelper.parseGender(
                        memberRepository.getMemberGender(),
                    )
                        ?: GenderEnum.MALE
                    val verifiedDate = dateProvider.formatDate(
                        blueTickVerificationDetails.verifiedOn,
                        "dd-MMM-yy",
                    )
                    setState(
                        IBlueTickViewModel.UIState.LoadPaidAndVerifiedBenefitsFullScreen(
                            memberLogin = memberLogin,
                            memberProfilePhotoUrl = memberProfilePhotoUrl,
                            memberName = memberName,
                            memberGender = memberGender,
                            verifiedDate = verifiedDate,
                            assistedBlueTickEntryPoint = blueTickEntryPoint,
                        ),
                    )
                }
            }
        }
    }

    // Launches its own coroutine just to read the member name, then shows the paid but not yet
    // verified full screen with the photo URL found in Initialize.
    private fun handlePaidNotVerified(
        memberLogin: String,
        memberProfilePhotoUrl: String?,
        determinedFlow: BlueTickVerificationFlow.PaidNotVerified,
    ) {
        when (determinedFlow.screenType) {
            BlueTickVerificationFlow.PaidNotVerified.PaidNotVerifiedScreenType.NotVerifiedFullScreen -> {
                viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    val memberName = memberRepository.getMemberName()
                    setState(
                        IBlueTickViewModel.UIState.LoadPaidAndNotVerifiedFullScreen(
                            memberLogin = memberLogin,
                            memberProfilePhotoUrl = memberProfilePhotoUrl,
                            memberName = memberName,
                            assistedBlueTickEntryPoint = blueTickEntryPoint,
                        ),
                    )
                }
            }
        }
    }

    // Single entry point for UI actions. Actions that need repository or network data launch
    // coroutines on viewModelScope; the simple ones emit events or set state directly on the
    // calling thread.
    override fun add(action: IBlueTickViewModel.Action) {
        when (action) {
            IBlueTickViewModel.Action.Initialize -> {
                // Initialize is the step that replaces the constructor's loading state. Every
                // later screen is derived from the flow determined here.
                viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                    // Get member info
                    val memberLogin = memberRepository.getMemberLogin()

                    // Fetch profile photo
                    val memberProfilePhoto = fetchProfilePhoto(memberLogin)
                    // The largest available photo size wins: large, then medium, then small. The
                    // result is null only when there is no profile photo or none of the sizes has
                    // a URL.
                    val memberProfilePhotoUrl = memberProfilePhoto?.largeUrl()
                        ?: memberProfilePhoto?.mediumUrl() ?: memberProfilePhoto?.smallUrl()

                    // Determine the flow
                    val determinedFlow =
                        stateMachine.determineFlow(
                            blueTickEntryPoint = blueTickEntryPoint,
                            isProfilePictureAvailable = memberProfilePhotoUrl != null,
                        )

                    // Each flow type maps to one handler. The suspending handlers finish inside
                    // this coroutine, while the others start coroutines of their own.
                    when (determinedFlow) {
                        is BlueTickVerificationFlow.NoOp -> {
                            // A NoOp flow shows a "Not applicable." error and sets no screen.
                            emitEvent(IBlueTickViewModel.Event.ShowError("Not applicable."))
                        }
                        is BlueTickVerificationFlow.FreeNotVerified -> {
                            handleFreeNotVerified(
                                memberLogin = memberLogin,
                                determinedFlow = determinedFlow,
                            )
                        }
                        is BlueTickVerificationFlow.FreeAndVerified -> {
                            handleFreeAndVerified(
                                memberLogin = memberLogin,
                                memberProfilePhotoUrl = memberProfilePhotoUrl,
                                determinedFlow = determinedFlow,
                            )
                        }
                        is BlueTickVerificationFlow.NotPaidNotVerified -> {
                            handleNotPaidNotVerified(
                                memberLogin = memberLogin,
                                memberProfilePhotoUrl = memberProfilePhotoUrl,
                                determinedFlow = determinedFlow,
                            )
                        }
                        is BlueTickVerificationFlow.OldVerifiedNotPaid -> {
                            handleOldVerifiedNotPaid(
                                memberLogin = memberLogin,
                                memberProfilePhotoUrl = memberProfilePhotoUrl,
                                determinedFlow = determinedFlow,
                            )
                        }
                        is BlueTickVerificationFlow.PaidAndVerified -> {
                            // VerifiedSuccess marks a member who arrived already verified, as
                            // opposed to the PaymentSuccess type passed after a payment.
                            handlePaidAndVerified(
                                memberLogin = memberLogin,
                                determinedFlow = determinedFlow,
                                screenType = IBlueTickViewModel.UIState.LoadPaidAndVerifiedCongratulationsFullScreen.ScreenType.VerifiedSuccess,
                            )
                        }
                        is BlueTickVerificationFlow.PaidNotVerified -> {
                            handlePaidNotVerified(
                                memberLogin = memberLogin,
                                memberProfilePhotoUrl = memberProfilePhotoUrl,
                                determinedFlow = determinedFlow,
                            )
                        }
                    }
                }
            }

            is IBlueTickViewModel.Action.AddonSelected -> {
                // The mode is read from whichever state is current, so the order summary must come
                // from a details or proposition screen set earlier.
                val lastUIState = state.value
                val addonMode = when (lastUIState) {
                    is IBlueTickViewModel.UIState.LoadFirstPropositionLayer -> {
                        lastUIState.orderSummary.blueTickAddonProductMode
                    }
                    is IBlueTickViewModel.UIState.LoadFullDetailsScreen -> {
                        lastUIState.orderSummary.blueTickAddonProductMode
                    }
                    else -> {
                        // Any other state, including the loader, yields NOT_APPLICABLE, which is
                        // rejected below.
                        IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.NOT_APPLICABLE
                    }
                }
                when (addonMode) {
                    // A free addon skips checkout and goes straight to the non-editable
                    // verification ID screen.
                    IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.FREE -> {
                        setState(
                            IBlueTickViewModel.UIState.LoadVerificationIdScreen(
                                isVerificationIdEditable = false,
                                assistedBlueTickEntryPoint = blueTickEntryPoint,
                            ),
                        )
                    }

                    IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.BUNDLED -> {
                        // A bundled addon is handed off through a ShowBundledPitch event with an
                        // empty string argument; no state changes here.
                        emitEvent(IBlueTickViewModel.Event.ShowBundledPitch(""))
                    }

                    IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL -> {
                        // The addon used is the one carried by the action, not the one stored in
                        // the order summary. Its price is formatted the same way as on the
                        // screens.
                        viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                            // Use Blue Tick enabled addon Item, assuming there is only 1 as list of
                            // addons.
                            val addon = action.addon
                            val addonPrice = PriceFormatter.formatPrice(
                                price = action.addon.price,
                                gbpSymbol = action.addon.currencySymbol,
                            )
                            val addonTimePeriod = action.addon.price
                            val verificationDetail = memberRepository.getBlueTickVerificationDetails()
                            // With no verification data yet, the order summary becomes the screen
                            // state. Otherwise a ShowAddonPrompt event is emitted and the current
                            // screen stays.
                            if (verificationDetail is BlueTickVerificationDetails.NoDataVerificationDetails) {
                                setState(
                                    IBlueTickViewModel.UIState.ShowOrderSummary(
                                        campaignName = "",
                                        addonDetails = addon,
                                        addonTimePeriod = addonTimePeriod,
                                        addonPrice = addonPrice,
                                        blueTickEntryPoint
                                    ),
                                )
                            } else {
                                emitEvent(
                                    IBlueTickViewModel.Event.ShowAddonPrompt(
                                        campaignName = "",
                                        addonDetails = addon,
                                        addonTimePeriod = addonTimePeriod,
                                        addonPrice = addonPrice,
                                    ),
                                )
                            }
                        }
                    }

                    IBlueTickViewModel.UIState.BlueTickOrderSummary.BlueTickAddonProductMode.NOT_APPLICABLE -> {
                        // error() throws IllegalStateException synchronously from add, on the
                        // caller's thread, because this branch is not inside a coroutine.
                        error("$addonMode is Invalid")
                    }
                }
            }

            is IBlueTickViewModel.Action.ConfirmOrder -> {
                // Submits a single cart action for the chosen addon. A successful submission leads
                // to ShowPaymentPrompt; every failure leads to ShowOrderError.
                viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
                    val submitCartRequestBody = listOf(action.addon.cartAction)
                    // ShowProcessing is emitted before the network call so the UI can show
                    // progress while it runs.
                    emitEvent(IBlueTickViewModel.Event.ShowProcessing)
                    val authCode = memberRepository.getMemberLogin()
                    val submitCartResponse = submitCartApi.submitCart(
                        auth_code = authCode,
                        actions = submitCartRequestBody,
                    )
                    when (submitCartResponse) {
                        is Success -> {
                            // A Success response can still report isSuccess false. It is logged
                            // and shown with the same order error as API and network failures.
                            when (submitCartResponse.data.isSuccess) {
                                true -> {
                                    val addon = action.addon
                                    val addonPrice = PriceFormatter.formatPrice(
                                        price = action.addon.price,
                                        gbpSymbol = action.addon.currencySymbol,
                                    )
                                    val addonTimePeriod = action.addon.price
                                    emitEvent(
                                        IBlueTickViewModel.Event.ShowPaymentPrompt(
                                            campaignName = "",
                                            addonDetails = addon,
                                            addonTimePeriod = addonTimePeriod,
                                            addonPrice = addonPrice,
                                        ),
                                    )
                                }
                                false -> {
                                    iLogger.logError(tag, submitCartResponse)
                                    emitEvent(IBlueTickViewModel.Event.ShowOrderError("There was an issue creating your order. Please try again!"))
                                }
                            }
                        }
                        is NetworkFailure, is ApiError -> {
                            // The whole response object is logged, so the failure details reach
                            // the logger without separate handling per error type.
                            iLogger.logError(tag, submitCartResponse)
                            emitEvent(IBlueTickViewModel.Event.ShowOrderError("There was an issue creating your order. Please try again!"))
                        }
                        is Loading -> Unit
                    }
                }
            }

            // After payment the verification details are refreshed and the flow is determined
            // again, because the member's paid status has changed.
            IBlueTickViewModel.Action.PaymentSuccess -> {
                viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                    val returnDetailsResult = memberRepository.fetchBlueTickVerificationDetails(blueTickEntryPoint.name)
                    // A null refresh result emits ShowError with an empty message and stops,
                    // leaving the current state unchanged.
                    if (returnDetailsResult == null) {
                        emitEvent(IBlueTickViewModel.Event.ShowError(""))
                        return@launch
                    } else {
                        val memberLogin = memberRepository.getMemberLogin()

                        // Fetch profile photo
                        val memberProfilePhoto = fetchProfilePhoto(memberLogin)

                        // Determine the flow
                        val determinedFlow =
                            stateMachine.determineFlow(
                                blueTickEntryPoint = blueTickEntryPoint,
                                isProfilePictureAvailable = (
                                    memberProfilePhoto?.largeUrl()
                                        ?: memberProfilePhoto?.mediumUrl() ?: memberProfilePhoto?.smallUrl()
                                    ) != null,
                            )

                        // Only two flows are expected after payment: paid but unverified goes to
                        // the verification ID screen, and paid and verified goes to the
                        // congratulations screens with the PaymentSuccess type.
                        if (determinedFlow is BlueTickVerificationFlow.PaidNotVerified) {
                            setState(
                                IBlueTickViewModel.UIState.LoadVerificationIdScreen(
                                    isVerificationIdEditable = false,
                                    assistedBlueTickEntryPoint = blueTickEntryPoint,
                                ),
                            )
                        } else if (determinedFlow is BlueTickVerificationFlow.PaidAndVerified) {
                            handlePaidAndVerified(
                                memberLogin = memberLogin,
                                determinedFlow = determinedFlow,
                                screenType = IBlueTickViewModel.UIState.LoadPaidAndVerifiedCongratulationsFullScreen.ScreenType.PaymentSuccess,
                            )
                        } else {
                            // Any other flow throws IllegalStateException inside the launched
                            // coroutine rather than showing a screen.
                            error("$determinedFlow is not a valid state after payment has been successfull")
                        }
                    }
                }
            }
            // Handles the end of verification. It records the registration flag, refreshes the
            // details, and either exits (registration entry) or shows the free congratulations
            // screen.
            IBlueTickViewModel.Action.VerificationCompleted -> {
                // The flag is stored before the coroutine starts, so the
                // isVerifiedFromRegistration() read later in this action already sees the value
                // for this entry point.
                blueTickLocalStorage.setVerifiedFromRegistration(blueTickEntryPoint == BlueTickEntryPoint.Registration)
                viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                    val returnDetailsResult = memberRepository.fetchBlueTickVerificationDetails(blueTickEntryPoint.name)
                    if (returnDetailsResult == null) {
                        emitEvent(IBlueTickViewModel.Event.ShowError(""))
                        return@launch
                    } else {
                        val memberLogin = memberRepository.getMemberLogin()

                        // Fetch profile photo
                        val memberProfilePhoto = fetchProfilePhoto(memberLogin)
                        // Only the large URL is used here, so a photo with just medium or small
                        // sizes gives a null URL, unlike in Initialize.
                        val memberProfilePhotoUrl = memberProfilePhoto?.largeUrl()

                        // Get Verified Date
                        val blueTickVerificationDetails = memberRepository.getBlueTickVerificationDetails()
                        // Both verified detail types supply verifiedOn. Any other type falls back
                        // to 0L, which is still passed to formatDate below.
                        val verifiedDate = when (blueTickVerificationDetails) {
                            is BlueTickVerificationDetails.FreeAndVerifiedVerificationDetails ->
                                blueTickVerificationDetails.verifiedOn

                            is BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails ->
                                blueTickVerificationDetails.verifiedOn

                            else -> {
                                0L
                            }
                        }

                        // For the registration entry point the flow ends with an Exit event, and
                        // the name, gender and date work below is skipped.
                        if (blueTickEntryPoint == BlueTickEntryPoint.Registration) {
                            emitEvent(
                                IBlueTickViewModel.Event.Exit(
                                    IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION,
                                    assistedBlueTickEntryPoint = blueTickEntryPoint
                                )
                            )
                            return@launch
                        }

                        val memberName = memberRepository.getMemberName()
                        val memberGender = GenderHelper.parseGender(
                            memberRepository.getMemberGender(),
                        ) ?: GenderEnum.MALE
                        val formattedVerifiedDate = dateProvider.formatDate(
                            verifiedDate,
                            "dd-MMM-yy",
                        )
                        // Both free and paid verifications end on the free congratulations screen
                        // here; the paid screens are reached only through Initialize and
                        // PaymentSuccess.
                        setState(
                            IBlueTickViewModel.UIState.LoadFreeVerifiedCongratulationsFullScreen(
                                memberLogin = memberLogin,
                                memberProfilePhotoUrl = memberProfilePhotoUrl,
                                memberName = memberName,
                                memberGender = memberGender,
                                verifiedDate = formattedVerifiedDate,
                                assistedBlueTickEntryPoint = blueTickEntryPoint,
                                unlockFeatureSessionCount = blueTickLocalStorage.isVerifiedFromRegistration()
                            ),
                        )
                    }
                }
            }

            is IBlueTickViewModel.Action.ExitRequested -> {
                // The exit reason comes from the UI, and the entry point is added so the receiver
                // knows where the flow started.
                emitEvent(IBlueTickViewModel.Event.Exit(action.exitReason, blueTickEntryPoint))
            }

            IBlueTickViewModel.Action.PaymentFailed -> {
                // The three payment outcome actions only emit a status message and leave the state
                // untouched; a later PaymentSuccess action drives the screen change.
                emitEvent(IBlueTickViewModel.Event.ShowPaymentStatus("Payment Failed. Please try again."))
            }

            IBlueTickViewModel.Action.PaymentProcessing -> {
                emitEvent(IBlueTickViewModel.Event.ShowPaymentStatus("Processing Payment..."))
            }

            IBlueTickViewModel.Action.PaymentIncomplete -> {
                emitEvent(IBlueTickViewModel.Event.ShowPaymentStatus("Payment is incomplete. Please try again."))
            }

            // Once the congratulations page has been shown, the flow exits with
            // CONGRATULATION_PAGE_SHOWN.
            IBlueTickViewModel.Action.CongratulationsShown -> {
                emitEvent(
                    IBlueTickViewModel.Event.Exit(
                        IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN,
                        assistedBlueTickEntryPoint = blueTickEntryPoint
                    )
                )
            }
            // Sets the same non-editable verification ID screen used by the free and
            // paid-not-verified paths.
            IBlueTickViewModel.Action.VerificationIdShown -> {
                setState(
                    IBlueTickViewModel.UIState.LoadVerificationIdScreen(
                        isVerificationIdEditable = false,
                        assistedBlueTickEntryPoint = blueTickEntryPoint,
                    )
                )
            }
        }
    }
}

/**
 * Creates a view model for a given entry point. That entry point decides the initial loader type
 * and the entry point attached to every state and exit event of that instance.
 */
interface BlueTickViewModelFactory {
    fun create(blueTickEntryPoint: BlueTickEntryPoint): BlueTickViewModel
}
