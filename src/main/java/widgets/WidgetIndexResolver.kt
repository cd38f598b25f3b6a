/*
 * Extension that gives a Versionable's next version number, for example 3 becomes 4.
 */
package widgets

import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

fun Versionable.nextVersion(): Int {
    return version + 1
}
