package com.zalvara.android.feature.rog

import android.os.Bundle
import android.widget.TextView
import app.di3.InjectorHolder
import com.google.gson.Gson
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.feature.base.mvp.BaseActivity

/**
 * Where registration stops after the ID proof: shows the stop page of the overview passed as
 * JSON in the "rogData" extra.
 */
class ROGStopPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rog_stop_page)
        InjectorHolder.injector.injectRogStopPage(this)
        setUp()
    }

    override fun setUp() {
        val overview = intent.getStringExtra("rogData")?.let { Gson().fromJson(it, ROGOverviewModel::class.java) }
        val stopPage = overview?.rogOverviewData?.stopPage
        findViewById<TextView>(R.id.stop_page_title).text = stopPage?.title ?: getString(R.string.rog_stop_page_title)
        findViewById<TextView>(R.id.stop_page_message).text = stopPage?.message.orEmpty()
    }
}
