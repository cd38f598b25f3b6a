package ondeck

import com.zalvara.android.utils.tracking.FirebaseTracking

sealed class OnDeckEvent(val name: String) {
    class Click(name: String) : OnDeckEvent(name)
}

/** Tracks what the member does on the screens after login. */
class OnDeckUseCase {
    fun track(event: OnDeckEvent) {
        FirebaseTracking.trackEvent("on_deck_${event.name.lowercase().replace(' ', '_')}")
    }
}
