package app.norsalio.ui

import repository.PartnerPrefRepository
import usecase.AgeRangeUseCase

/**
 * The same repository instance is passed up to NorsaLioViewModel.
 */
class AgeRangeNorsaLioViewModel(
    private val norsaLioRepo: PartnerPrefRepository,
    private val ageRangeUseCase: AgeRangeUseCase
) : NorsaLioViewModel(norsaLioRepo)
