/*
 * Builds the generic project map for one event: the project's constant name, the event, the stored
 * member's login, a fixed platform tag and the SDK level as text, all read on each call.
 */
package com.zalvara.android.utils.tracking

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper

interface IProjectTracking {
    fun getTrackingPayload(projectName: ProjectTracking.ProjectNames, event: String): Map<String, Any?>
}

/**
 * The generic project payload: which project an event belongs to, the event, and who sent it from
 * which device.
 */
class ProjectTracking(private val preferenceHelper: IPreferenceHelper) : IProjectTracking {

    /**
     * Each constant's name is sent as project_name exactly as written, so renaming a constant
     * changes the tracked value.
     */
    enum class ProjectNames {
        super_connect,
        inbox_tab_click,
        matches_tab_click,
        filtered_out_in_qr,
        qr_rat,
        inbox_pending_switcher,
        inbox_received_filters,
        inbox_end_state,
        search_by_criteria,
        matches_onboarding,
    }

    /**
     * With no stored member info, member_login stays in the map with a null value.
     */
    override fun getTrackingPayload(projectName: ProjectNames, event: String): Map<String, Any?> = mapOf(
        "project_name" to projectName.name,
        "event_name" to event,
        "member_login" to preferenceHelper.getMemberInfo()?.memberLogin,
        "platform" to "native-android",
        "os_version" to Build.VERSION.SDK_INT.toString(),
    )
}
