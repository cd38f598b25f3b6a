package com.zalvara.android.feature.chat.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the member has allowed the camera and microphone that meets need. */
class MeetPermissionState {
    private val granted = MutableLiveData(false)

    val permissionGranted: LiveData<Boolean> get() = granted

    fun setPermissionGranted(value: Boolean) {
        granted.postValue(value)
    }
}
