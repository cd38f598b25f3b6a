package com.evvitix.helpers.performance_tracking

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.evvitix.helpers.fragment.BaseFragment

/**
 * Data-binding fragment that traces its screen load: from onCreate to the first onResume.
 */
abstract class FirebasePerformanceBaseFragmentDatabinding<B : ViewDataBinding> : BaseFragment<B>() {

    private val screenTrace by lazy { NamedPerfTrace("screen_$TAG") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenTrace.startTracking()
    }

    override fun onResume() {
        super.onResume()
        screenTrace.stopTracking()
    }
}
