package hobbies

import app.ui.model.ListItem
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source

/** The add-hobbies list's header: the name it greets, where the screen was opened from, and whether the member has hobbies yet. */
data class SectionHeaderItem(val name: String?, val source: Source, val hasNoHobbies: Boolean) : ListItem
