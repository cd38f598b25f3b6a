/*
 * MatchesAction with an id, a string map, both positions and a fileData list defaulting to null.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class ReportProfileActionConfirmed(
	val profileId: ProfileId,
	val bundle: Map<String, String>,
	val position: Int,
	val positionWithoutAddOn: Int,
	val fileData: List<String>? = null,
) : MatchesAction()
