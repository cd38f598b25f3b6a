package viewmodel.loading

import androidx.lifecycle.ViewModel as j1_2
import androidx.lifecycle.MutableLiveData as m0_2

class LoadingViewModel : j1_2() {
  /**
   * Single Boolean flag for this screen, given false at construction.
   */
  val loading = m0_2<Boolean>(false)
}
