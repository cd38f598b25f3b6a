/*
 * Data class that wraps one ProfileTypeConstants value as a ListItem.
 */
package app.adapter.delegates

import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class EmptyRefineCaseData(
    val profileTypeConstant : ProfileTypeConstants
) : ListItem
