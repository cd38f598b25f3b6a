package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_zalvara_live_event. */
public abstract class ActivityShaadiLiveEventBinding extends PlainViewDataBinding {
    @NonNull
    public final View ActivityShaadiLiveEventBinding;

    protected ActivityShaadiLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ActivityShaadiLiveEventBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ActivityShaadiLiveEventBinding = ActivityShaadiLiveEventBinding;
    }
}
