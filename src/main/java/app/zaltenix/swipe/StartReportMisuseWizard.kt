/*
 * A MatchesEffect carrying a ProfileId and a String map; its equality compares the map entries
 * too.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

public data class StartReportMisuseWizard(
    val id: ProfileId,
    val data: Map<String, String>
) : MatchesEffect()
