/*
 * Abstract base for list_item_delegate_multi_selection that holds the check box a subclass passes
 * in. bind gets the concrete binding for a view from DataBindingUtil.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_multi_selection. */
public abstract class SelectionBinding extends PlainViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    protected SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static SelectionBinding bind(@NonNull View view) {
        // Returned through generic inference, which casts it to this base type.
        return DataBindingUtil.bind(view);
    }
}
