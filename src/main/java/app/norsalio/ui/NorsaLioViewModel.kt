package app.norsalio.ui

import androidx.lifecycle.ViewModel
import repository.PartnerPrefRepository

/**
 * Base of the partner-preference field view models: each works on the member's preferences
 * through the repository.
 */
open class NorsaLioViewModel(protected val partnerPrefRepository: PartnerPrefRepository) : ViewModel()
