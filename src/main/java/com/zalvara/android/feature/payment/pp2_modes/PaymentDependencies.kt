package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * What a screen of the old payment page hands its payment graph (see di.getDependencyGraph): the
 * experiment bucket that decides whether the card gateway reads OTPs by itself.
 */
interface PaymentDependencies {
    val juspayAutoOtpExperiment: ExperimentBucket
}
