/*
 * Holds a RogRepository and an IPreferenceHelper as constructor properties, with no members.
 */
package app.experiments.sync

import app.rog.RogRepository
import com.zalvara.android.data.preference.IPreferenceHelper

class ExperimentPreferenceStore(
    private val rogRepo: RogRepository,
    private val appPreferenceHelper: IPreferenceHelper
)
