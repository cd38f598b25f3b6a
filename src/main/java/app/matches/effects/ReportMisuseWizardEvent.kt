/*
 * An event holding a ProfileId and a string map. toString prints the label
 * StartReportMisuseWizard.
 */
package app.matches.effects

import com.zalvara.android.feature.matches.revamp.data.ProfileId

class ReportMisuseWizardEvent(
    val id: ProfileId,
    val data: Map<String, String>,
) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportMisuseWizardEvent) return false

        if (id != other.id) return false
        // Map equality compares entries, not order or map class, so two maps with the same pairs
        // built in a different order still count as equal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartReportMisuseWizard(id=$id, data=$data)"
    }
}
