package com.zaltedor.core.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The astrologer sub-app's activity: its content is the binding that [inflate] makes, bound in
 * onCreate, after which [onViewBound] runs on it.
 */
abstract class BaseActivity<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : AppCompatActivity() {

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.onViewBound(savedInstanceState)
    }

    protected open fun B.onViewBound(savedInstanceState: Bundle?) {}
}
