package com.zalvara.android.feature.stoppage

import android.os.Bundle
import app.di3.InjectorHolder
import com.zalvara.android.feature.base.BaseActivity

/** The full-screen layer banner; the graph fills it when it is created. */
class LayerBannerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectLayerBanner(this)
    }
}
