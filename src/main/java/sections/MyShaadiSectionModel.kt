package sections

import android.view.View
import androidx.fragment.app.FragmentManager
import com.nairshaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import menumodels.MenuRowModel

/**
 * The "settings and more" section of the My Zalvara tab: a tap opens the full menu
 * (DorvaNiaHamburgerMenuFragment) over home. Bucket B of the summary experiment names what it
 * holds.
 */
class MyShaadiSectionModel(
    private val fragmentManager: FragmentManager,
    private val summaryBucket: ExperimentBucket,
) : MenuRowModel() {

    override fun title(view: View): CharSequence = view.context.getString(
        if (summaryBucket == ExperimentBucket.B) R.string.my_zalvara_section_summary else R.string.my_zalvara_section
    )

    override fun onClick(view: View) {
        fragmentManager.beginTransaction()
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment())
            .addToBackStack(null)
            .commit()
    }
}
