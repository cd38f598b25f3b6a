/*
 * Holds a loading flag as LiveData that starts false for observers.
 */
package viewmodel.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class LoadingViewModel : ViewModel() {
  val loading = MutableLiveData<Boolean>(false)
}
