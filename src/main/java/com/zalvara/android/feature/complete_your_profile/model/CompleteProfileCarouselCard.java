/*
 * Groups several profile-completion items into one list entry of type "profile_complete_cards".
 * setData ignores its input and getData always returns null.
 */
package com.zalvara.android.feature.complete_your_profile.model;

import java.util.List;

import profile.completeyourprofile.CompleteProfileItem;

import app.ui.model.ListItem;

public class CompleteProfileCarouselCard implements ListItem, CompleteProfileItem {

    private static final String TYPE = "profile_complete_cards";
    /**
     * Holds the exact list reference passed to the constructor.
     */
    public List<CompleteProfileItem> cards;

    public CompleteProfileCarouselCard(List<CompleteProfileItem> cards) {
        this.cards = cards;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void setData(String key, String data) {

    }

    @Override
    public String getData(String key) {
        return null;
    }
}
