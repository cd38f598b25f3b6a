package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_zalvara_live_multi_event_listing, with no views or variables. */
public abstract class ZalvaraLiveMultiEventListingBinding extends PlainViewDataBinding {
    protected ZalvaraLiveMultiEventListingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
