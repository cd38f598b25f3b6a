package com.evvitix.helpers.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content view is its data-binding layout (getLayoutId), set in onCreate.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    private var viewBinding: B? = null

    @get:JvmName("binding")
    val binding: B
        get() = checkNotNull(viewBinding) { "${javaClass.simpleName}: binding read before onCreate" }

    fun getBinding(): B = binding

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val created: B = DataBindingUtil.setContentView(this, getLayoutId())
        created.lifecycleOwner = this
        viewBinding = created
    }

    /**
     * The status bar colour shows only while the window draws the system bar backgrounds and the
     * status bar is not translucent.
     */
    protected fun setStatusBarColorForLollyPop(color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }
}
