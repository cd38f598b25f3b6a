package com.zalvara.android.data.preference

import app.experiment.ExperimentContext
import app.experiment.ExperimentRequest
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage

/** Holds the old preference store beside the newer ones that took its data over. */
class PrefSaverOld(
    private val oldPref: PreferenceUtil,
    private val prefStore: ExperimentContext,
    private val experimentStore: ExperimentRequest,
    private val appPreferenceHelper: IPreferenceHelper,
    private val inAppUpdateLocalStorage: InAppUpdateLocalStorage,
)
