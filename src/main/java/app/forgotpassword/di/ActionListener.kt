package app.forgotpassword.di

import app.di6.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.ErrorLabelRepo
import tracking.events.FirebaseTracker

/**
 * The forgotten-password step's tracker: hands each event to the Firebase tracker, which sends
 * those it handles for the member signed in. The executors, preferences and error labels are
 * handed in and read by no call yet.
 */
class ActionListener(
    private val firebaseTracker: FirebaseTracker,
    appExecutors: AppExecutors,
    preferenceHelper: IPreferenceHelper,
    errorRepo: ErrorLabelRepo,
) : CompositeTracker {
    override fun track(data: Map<String, Any>) = firebaseTracker.track(data)
}
