/*
 * Base of the inbox list screens. It holds the services that its injector sets on every subclass.
 * Subclasses supply the title and the suffix of each sticky header in the list.
 */
package com.zalvara.android.feature.inbox.base

import app.di6.AppExecutors
import app.feature.nudge.NudgeOnBoardingCoordinator
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import contextual.photo.ContextualPhotoLauncher
import count.CountRepository
import inboxservice.InboxService
import payment.launch.PaymentLauncher

/**
 * The base of an inbox list screen: the members its injector (`InboxFragmentInjector`) sets, and the text of each
 * sticky header of its list (`InboxListAdapter`), title then suffix.
 */
abstract class InboxFragment : BaseFragment() {
    /**
     * These lateinit members stay unset until the injector runs; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors
    lateinit var appRatingManager: AppRatingLauncher
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher
    lateinit var countRepository: CountRepository
    lateinit var inboxService: InboxService
    lateinit var nudgeOnBoardingCoordinator: NudgeOnBoardingCoordinator
    lateinit var paymentLauncher: PaymentLauncher
    lateinit var premiumPitchType: PremiumPitchType
    lateinit var viewedUnviewedBatchTracking: ViewedUnviewedBatchTracking
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    /**
     * Text shown first in a sticky header, derived by the subclass from the header's key.
     */
    abstract fun getHeaderTitle(header: String): String

    /**
     * Text shown after the title in the same header.
     */
    abstract fun getHeaderSuffix(header: String): String
}
