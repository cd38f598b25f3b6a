/*
 * Dependency-injection component that injects dependencies into the missing-details activity and
 * fragment; it also extends ModelKey.
 */
package missingdetails.di

import app.di6.ModelKey
import com.zalvara.android.feature.missing_details.MissingDetailsActivity
import com.zalvara.android.feature.missing_details.presentation.fragment.MissingDetailsFragment

interface MissingDetailsComponent: ModelKey {

    fun injectActivity(missingDetailsActivity: MissingDetailsActivity)

    fun injectFragment(fragment: MissingDetailsFragment)

}
