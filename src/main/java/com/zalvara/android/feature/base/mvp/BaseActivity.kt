package com.zalvara.android.feature.base.mvp

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.di3.InjectorHolder

/**
 * Base of the MVP screens: injected through the app graph in onCreate; a blocking progress dialog
 * (LoadingView) and toasts for messages. Subclasses wire their views in setUp().
 */
abstract class BaseActivity : AppCompatActivity(), LoadingView {

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectMvpActivity(this)
    }

    protected abstract fun setUp()

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @Suppress("DEPRECATION")
    override fun showLoading() {
        hideLoading()
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            show()
        }
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
