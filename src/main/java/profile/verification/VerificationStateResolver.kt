/*
 * Chooses at most one verification prompt from view configuration. At construction the config map
 * is reduced to its first enabled key. getState maps that key to a state a single time, gated by
 * the matching allow source.
 */
package profile.verification

import app.stoppage.ShowStoppage
import app.stoppage.StoppageStatusSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.ViewConfigType
import emailverification.EmailVerificationAllowed
import emailverification.EmailVerificationSource

class VerificationStateResolver(

    appPreferenceHelper: IPreferenceHelper,

    private val allowEmailEmailVerification: EmailVerificationSource,

    private val allowIdVerification: StoppageStatusSource,

) {

    /**
     * Fixed at construction. It is null when no config entry is enabled, and then getState always
     * returns NoVerificationState.
     */
    private val firstEnabledKey: String?

    init {

        val map = appPreferenceHelper.viewConfig.configMap()

        val onlyEnabledItems =

            map.filter { (_, isEnabled) -> isEnabled }

        firstEnabledKey = onlyEnabledItems.keys.firstOrNull()

    }

    private var resolved = false

    private fun resolveState(key: String): VerificationState =

        when (key) {

            ViewConfigType.DIGITALID_VERIFICATION.value -> {

                // The source is invoked on each resolution, and only a ShowStoppage result enables
                // the digital ID state.
                if (allowIdVerification() == ShowStoppage)

                    DigitalIdVerificationState

                else

                    NoVerificationState

            }

            ViewConfigType.EMAIL_VERIFICATION.value -> {

                if (allowEmailEmailVerification() == EmailVerificationAllowed)

                    EmailVerificationState

                else

                    NoVerificationState

            }

            else -> NoVerificationState

        }

    /**

     *  Only the first call can yield a verification state; later calls return NoVerificationState.

     */

    fun getState(): VerificationState {

        return if (!resolved && firstEnabledKey != null) {

            resolveState(

                firstEnabledKey

            )

        } else {

            NoVerificationState

        }.also {

            // This is set after either branch, so even a first call that finds no enabled key uses
            // up the single resolution.
            resolved = true

        }

    }

}
