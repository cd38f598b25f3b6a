package com.zalvara.android.feature.main.veltavel

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import com.zalvara.android.feature.base.BaseActivity
import javax.inject.Inject

/** The pay-to-stay stop after registration; the graph fills it when it is created. */
class PayToStayRegStoppageActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPayToStayRegStoppageActivity(this)
    }
}
