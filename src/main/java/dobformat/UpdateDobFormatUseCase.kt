package dobformat

import allsettings.AccountSettingsApi
import android.content.Context
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlin.coroutines.cancellation.CancellationException

/** How the date of birth shows on the profile: "ddmmyyyy" for the full date, else month and year. */
data class DobFormatParams(val format: String?)

/** Stores the date-of-birth format with the server and, once it took it, in the preferences. */
class UpdateDobFormatUseCase(
    private val api: AccountSettingsApi,
    private val preferenceHelper: IPreferenceHelper,
) {
    suspend fun execute(params: DobFormatParams) {
        val format = params.format ?: return
        if (runCatching { api.updateSetting(preferenceHelper.getMemberInfo().memberLogin, "dob_format", format) }.getOrElse { if (it is CancellationException) throw it else false }) {
            preferenceHelper.setDateOfBirthFormat(if (format == "ddmmyyyy") "dd/mm/yyyy" else "mm/yyyy")
        }
    }
}

/** The choices of the date-of-birth dialog, full date first. */
fun getDobLabels(context: Context): List<String> = listOf(
    context.getString(R.string.Show_day_month_year_dob),
    context.getString(R.string.Show_month_year_dob),
)
