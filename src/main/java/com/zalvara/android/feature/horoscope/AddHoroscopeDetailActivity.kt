package com.zalvara.android.feature.horoscope

import com.zalvara.android.feature.base.BaseActivity

/** The screen where members add their horoscope details; the profile pages start it for a result. */
class AddHoroscopeDetailActivity : BaseActivity()
