package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_media. */
public abstract class DeviceMediaBinding extends PlainViewDataBinding {
    @NonNull
    public final View DeviceMediaBinding;

    protected DeviceMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View DeviceMediaBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DeviceMediaBinding = DeviceMediaBinding;
    }
}
