/*
 * Abstract base exposing one text view that a concrete subclass passes in; bind() returns the
 * binding for an inflated view through DataBindingUtil.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_multi_parent_placeholder. */
public abstract class ParentPlaceholderBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ParentPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Reuses a binding already attached to the view; otherwise the registered mapper builds one,
     * which is cast to this type on return.
     */
    @NonNull
    public static ParentPlaceholderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
