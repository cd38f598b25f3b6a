package bluetick

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/** Tracks the steps of the blue tick verification flow, each with the entry point it began at. */
interface BlueTickFlowTracker {
    fun trackFlowEvent(entryPoint: BlueTickEntryPoint, eventName: String, eventValue: String)
}
