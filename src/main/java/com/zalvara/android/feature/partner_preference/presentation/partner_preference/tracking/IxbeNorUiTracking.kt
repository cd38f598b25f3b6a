/*
 * Sends partner-preference screen events to the event tracker, each as a map with "event_type" set
 * to "partner_preference", an "event_name", and a "value" only when one is given. Enum events go
 * out under their lowercased name with no value. Screen views, item selections and suggestions
 * carry a text value instead.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking

import app.tracking.EventTracker

/** Tracks what the member does on the partner-preference selection screens. */
class IxbeNorUiTracking(private val eventTracker: EventTracker) {

    @Suppress("EnumEntryName")
    enum class IxbeNorUiEvents {
        MULTI_SELECTION_APPLY_CLICKED,
        MULTI_SELECTION_CANCEL_CLICKED,
        MULTI_SELECTION_CLOSE_CLICKED,
        MULTI_SELECTION_BACK_PRESSED,
        MULTI_SELECTION_WARNING_OPENED,
        MULTI_SELECTION_WARNING_POSITIVE_CLICKED,
        MULTI_SELECTION_WARNING_NEGATIVE_CLICKED,
        MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_OPENED,
        MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_POSITIVE_CLICKED,
        MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_OPENED,
        MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_POSITIVE_CLICKED,
        MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_NEGATIVE_CLICKED,
        SINGLE_SELECTION_APPLY_CLICKED,
        SINGLE_SELECTION_CANCEL_CLICKED,
        SINGLE_SELECTION_CLOSE_CLICKED,
        SINGLE_SELECTION_BACK_PRESSED,
        SINGLE_SELECTION_WARNING_OPENED,
        SINGLE_SELECTION_WARNING_POSITIVE_CLICKED,
        SINGLE_SELECTION_WARNING_NEGATIVE_CLICKED,
    }

    /**
     * listOfNotNull drops the value pair when value is null, so send("x") tracks
     * {event_type=partner_preference, event_name=x}, and send("x", "Age") adds value=Age.
     */
    private fun send(eventName: String, value: String? = null) {
        eventTracker.track(listOfNotNull("event_type" to "partner_preference", "event_name" to eventName, value?.let { "value" to it }).toMap())
    }

    /**
     * The event name is the enum name lowercased, e.g. SINGLE_SELECTION_APPLY_CLICKED is sent as
     * "single_selection_apply_clicked".
     */
    fun trackEvent(event: IxbeNorUiEvents) = send(event.name.lowercase())

    /**
     * Sends exactly what trackEvent sends for the same event.
     */
    fun track(event: IxbeNorUiEvents) = trackEvent(event)

    /** The single-selection screen of the field [displayTitle] opened. */
    fun trackDisplayTitle(displayTitle: String) = send("single_selection_screen_view", displayTitle)

    /**
     * Sends the field's title as the value, like trackDisplayTitle, but as the multi-selection
     * screen view.
     */
    fun trackMultiSelectionScreenView(displayTitle: String) = send("multi_selection_screen_view", displayTitle)

    fun trackMultiSelectionItemSelected(title: String) = send("multi_selection_item_selected", title)

    /**
     * The suggestions text is sent as given, as one value string.
     */
    fun trackMultiSelectionSuggestions(suggestionsTracking: String) = send("multi_selection_suggestions", suggestionsTracking)
}
