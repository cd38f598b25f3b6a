package databinding;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_zalvara_live_event, with no views or variables. */
public abstract class ActivityShaadiLiveEventBinding extends PlainViewDataBinding {
    protected ActivityShaadiLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
