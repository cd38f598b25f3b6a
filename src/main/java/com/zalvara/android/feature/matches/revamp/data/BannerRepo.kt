package com.zalvara.android.feature.matches.revamp.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.model.ListItem

/** The banners the matches list mixes into its rows; reset when a list is set up. */
class BannerRepo {
    private val banners = MutableLiveData<List<ListItem>>(emptyList())

    fun resetBanners() {
        banners.value = emptyList()
    }

    operator fun invoke(): LiveData<List<ListItem>> = banners
}
