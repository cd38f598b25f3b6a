package com.zalvara.android.feature.rog.idproof

import android.os.Bundle
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.mvp.BaseActivity

/**
 * Where the member proves identity with an ID document, after the selfie check was cancelled twice.
 * The selfie screen hands on its "medium", "cmtdom", "randomkey" and "abcToken" extras.
 */
class RogIdProofActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_rog_id_proof)
        setUp()
    }

    override fun setUp() = Unit
}
