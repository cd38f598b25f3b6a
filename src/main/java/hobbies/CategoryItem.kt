package hobbies

import app.hobbies.model.HobbiesCategoryUiModel
import app.ui.model.ListItem

/** One hobbies category row of the add-hobbies list; the row's binding shows the category. */
data class CategoryItem(val category: HobbiesCategoryUiModel) : ListItem
