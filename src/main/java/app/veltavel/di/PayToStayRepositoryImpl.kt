/*
 * Stores the pay-to-stay flow flag through PreferenceUtil under one fixed key.
 */
package app.veltavel.di

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

class PayToStayRepositoryImpl(
    private val preferenceHelper: IPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val payToStayApi: PayToStayApi
) : PayToStayRepository {

    override fun setUserFlowComplete(complete: Boolean) {
        // The flag is written as given, so passing false stores false.
        preferenceUtil.setPreference(KEY_USER_FLOW_COMPLETE, complete)
    }

    companion object {
        /**
         * Public, so other code can read the same key.
         */
        const val KEY_USER_FLOW_COMPLETE = "pay_to_stay_user_flow_complete"
    }
}
