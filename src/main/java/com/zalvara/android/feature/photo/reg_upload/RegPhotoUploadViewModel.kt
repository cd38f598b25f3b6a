/*
 * Holds the current step of the registration photo upload flow and a pronoun string for the
 * screen. The pronoun is fetched once at creation on the disk IO dispatcher and stays null until
 * then.
 */
package com.zalvara.android.feature.photo.reg_upload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import usecase.MalePaStatusUsecase

class RegPhotoUploadViewModel(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        private val getPronoun: MalePaStatusUsecase
) : ViewModel() {

    val stepState = MutableLiveData<Int>()

    private val pronounState = MutableStateFlow<String?>(null)

    val mPronounState: StateFlow<String?>
        get() = pronounState

    init {
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            pronounState.value = getPronoun.execute()
        }
    }

    /**
     * postValue lets these be called from any thread; if several posts land before the main thread
     * runs, observers get only the last step.
     */
    fun resetStep(){
        stepState.postValue(0)
    }

    fun showPhotoStep(){
        stepState.postValue(2)
    }

    fun showConsentStep(){
        stepState.postValue(3)
    }

    fun showDoneStep(){
        stepState.postValue(4)
    }

    enum class AddPhotoFromGallerySource {
        PRIMARY_CTA,
        PLUS_CTA
    }
}
