package menumodels

import android.view.View
import com.nairshaadi.android.R

/** The title of the member's profile section, under the checklist. */
class ProfileSectionModel : MenuRowModel() {
    override fun title(view: View): CharSequence = view.context.getString(R.string.my_zalvara_profile_section)
}
