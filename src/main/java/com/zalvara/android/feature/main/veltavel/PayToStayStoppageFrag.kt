package com.zalvara.android.feature.main.veltavel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import javax.inject.Inject
import payment.launch.PaymentLauncher

/** The pay-to-stay stop, as a page; the graph fills it when it is attached. */
class PayToStayStoppageFrag : Fragment() {

    @Inject
    lateinit var paymentLauncher: PaymentLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectPayToStayStoppageFrag(this)
    }
}
