/*
 * Contract for adjusting a list's items and its type names for one list type, where filterList may
 * suspend and filterTypeNames runs synchronously.
 */
package app.profile.listing

import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface TypeListFilter {
    suspend fun filterList(originalList: List<ListItem>, profileTypeConstants: ProfileTypeConstants): List<ListItem>
    fun filterTypeNames(typeList: List<String>, profileTypeConstants: ProfileTypeConstants): List<String>
}
