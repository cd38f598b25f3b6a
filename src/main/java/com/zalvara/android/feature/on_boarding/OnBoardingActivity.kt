package com.zalvara.android.feature.on_boarding

import android.os.Bundle
import app.di3.InjectorHolder
import com.zalvara.android.feature.base.BaseActivity

/** The onboarding screen; the graph fills it when it is created. */
class OnBoardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectOnBoardingActivity(this)
    }
}
