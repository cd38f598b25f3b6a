package com.zalvara.android.data.network.models;

import app.ui.model.ListItem;

/**
 * An upgrade card placed among a listing's profiles for members who are not premium, with the
 * heading and the line under it that the listing chose.
 */
public class UpgradeBannerData implements ListItem {

    private String title;

    private String subtitle;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
