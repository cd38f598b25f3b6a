/*
 * Holds a PartnerPrefRepository, a WorkingWithUseCase and an ExperimentBucket. It also keeps a
 * private LiveData carrying a pair of Boolean flags and an IO dispatcher.
 */
package app.norsalio.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import repository.PartnerPrefRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import usecase.WorkingWithUseCase

class WorkingWithViewModel(
    private val norsaLioRepo: PartnerPrefRepository,
    private val workingWithUseCase: WorkingWithUseCase,
    private val ppWorkingWithRemoveExperiment: ExperimentBucket,
) : ViewModel() {

    /**
     * Calling .value at construction creates the MutableLiveData at once, and visibilityLiveData
     * refers to that same instance.
     */
    private val visibilityLiveDataLazy = lazy {
        MutableLiveData<Pair<Boolean, Boolean>>()
    }
    private val visibilityLiveData: LiveData<Pair<Boolean, Boolean>> = visibilityLiveDataLazy.value

    private val scope: CoroutineDispatcher = Dispatchers.IO
}
