package com.zalvara.android.feature.main

import app.zaltenix.chat.MainView

/**
 * The home screen as its tabs and deep links see it: MainView (tab and sub-tab switching, finish)
 * plus the daily-recommendation mode and the RMPS call to action.
 */
interface IMainActivity : MainView {
    fun setAldaTixSelected(selected: Boolean)
    fun showRmpsCta()
}
