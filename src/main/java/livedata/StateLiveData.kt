package livedata

import androidx.lifecycle.MutableLiveData

/** The LiveData a screen's view model publishes its state through. */
class StateLiveData<T> : MutableLiveData<T>()
