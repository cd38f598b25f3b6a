package com.zalvara.android.feature.main.veltavel

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import javax.inject.Inject

/**
 * The pay-to-stay stop after registration: hosts its page, which shares this screen's pay-to-stay
 * view model (made by the graph's view model factory).
 */
class PayToStayRegStoppageActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPayToStayRegStoppageActivity(this)
        setContentView(FrameLayout(this).apply { id = R.id.pay_to_stay_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.pay_to_stay_container, PayToStayRegStoppageFrag()).commit()
        }
    }
}
