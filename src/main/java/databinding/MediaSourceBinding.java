package databinding;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_media_source, with no views or variables. */
public abstract class MediaSourceBinding extends PlainViewDataBinding {
    protected MediaSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
