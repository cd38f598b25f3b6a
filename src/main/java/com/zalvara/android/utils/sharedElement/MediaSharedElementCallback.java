package com.zalvara.android.utils.sharedElement;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The shared-element callback a listing sets while a profile's photo returns to its card. */
public class MediaSharedElementCallback extends SharedElementCallback {
    private final List<View> sharedElementViews = new ArrayList<>();

    /** The views the returning elements land on (the card's photo), matched by transition name. */
    public void setSharedElementViews(View... views) {
        sharedElementViews.clear();
        sharedElementViews.addAll(Arrays.asList(views));
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        if (sharedElementViews.isEmpty()) return;
        names.clear();
        sharedElements.clear();
        for (View view : sharedElementViews) {
            String name = ViewCompat.getTransitionName(view);
            if (name != null) {
                names.add(name);
                sharedElements.put(name, view);
            }
        }
    }
}
