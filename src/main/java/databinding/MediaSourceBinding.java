package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_media_source. */
public abstract class MediaSourceBinding extends PlainViewDataBinding {
    @NonNull
    public final View MediaSourceBinding;

    protected MediaSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View MediaSourceBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MediaSourceBinding = MediaSourceBinding;
    }
}
