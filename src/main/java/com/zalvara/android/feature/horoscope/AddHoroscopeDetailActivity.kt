package com.zalvara.android.feature.horoscope

import android.os.Bundle
import com.zalvara.android.feature.base.BaseActivity

/**
 * Where the member adds their horoscope details, opened from a profile page's add-horoscope
 * prompt; it shows the horoscope details page with the opener's extras, whose save is this screen's RESULT_OK.
 */
class AddHoroscopeDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AstroDetailFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
