package com.zalvara.android.feature.horoscope

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseFragment

/**
 * Lets the user enter the city of birth (the "selected_city" argument is filled in) and returns it,
 * trimmed, to the hosting activity as the "DATA" extra of the result.
 */
class AstroCityFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.astro_city, container, false)
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById<Toolbar>(R.id.topnav_city))
        (activity as AppCompatActivity).supportActionBar?.title = "City"
        val input = view.findViewById<EditText>(R.id.city_input)
        input.setText(arguments?.getString("selected_city").orEmpty())
        view.findViewById<View>(R.id.city_apply_btn).setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("DATA", input.text.toString().trim()))
            requireActivity().finish()
        }
        return view
    }
}
