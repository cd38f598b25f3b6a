package ixbenor.state

import androidx.lifecycle.ViewModel
import app.ixbenor.repository.IxbeNorRepository
import core.dispatchers.CoroutineDispatchers
import ixbenor.diet.PpDisplayValueUseCase

/** The partner-preference list's view model, as the module builds it; its list screen (IxbeNorFragment) stays out. */
class PpRepositoryViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val iIxbeNorRepository: IxbeNorRepository,
    private val iPpDisplayValueUseCase: PpDisplayValueUseCase,
) : ViewModel()
