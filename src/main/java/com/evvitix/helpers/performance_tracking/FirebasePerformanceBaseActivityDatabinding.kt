package com.evvitix.helpers.performance_tracking

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.evvitix.helpers.activity.BaseActivity

/**
 * Data-binding activity that traces its screen load: from onCreate to the first onResume.
 */
abstract class FirebasePerformanceBaseActivityDatabinding<B : ViewDataBinding> : BaseActivity<B>() {

    private val screenTrace by lazy { NamedPerfTrace("screen_${javaClass.simpleName}") }

    override fun onCreate(savedInstanceState: Bundle?) {
        screenTrace.startTracking()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        screenTrace.stopTracking()
    }
}
