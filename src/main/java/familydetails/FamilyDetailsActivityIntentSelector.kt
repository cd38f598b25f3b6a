package familydetails

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import javax.inject.Inject

/** The intent that opens the member's family details, telling the screen where it was opened from. */
class FamilyDetailsActivityIntentSelector @Inject constructor() {

    fun getIntent(context: Context, referrer: FamilyDetailsReferrer): Intent =
        Intent(context, FamilyDetailsPage1Activity::class.java).putExtra("source", referrer)
}
