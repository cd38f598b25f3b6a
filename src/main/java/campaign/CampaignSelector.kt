package campaign

import androidx.lifecycle.ViewModel

/** Whether the member accepted the matches nudge campaign in this screen's lifetime. */
class CampaignSelector : ViewModel() {
    var nudgeAccepted = false
}
