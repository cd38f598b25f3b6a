package tracking

import com.zalvara.android.utils.tracking.FirebaseTracking

/** An event of the blue tick step of registration, tracked by its name. */
sealed class BlueTickEvent(val name: String) {
    class Action(name: String) : BlueTickEvent(name)
}

object BlueTickEvents {
    class BlueTickEvent(name: String) : tracking.BlueTickEvent(name)
}

class BlueTickTracking {
    fun track(event: BlueTickEvent) {
        FirebaseTracking.trackEvent("reg_blue_tick_${event.name.trim()}")
    }
}
