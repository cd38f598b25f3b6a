/*
 * Abstract base for list_item_delegate_multi_selection_selected_preferences that holds a chip
 * group and a title view passed in by a subclass. bind does not construct this class but asks
 * DataBindingUtil for the binding of the given view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_multi_selection_selected_preferences. */
public abstract class SelectedPreferencesBinding extends PlainViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView tvTitle;

    protected SelectedPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipGroup chipGroup,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SelectedPreferencesBinding bind(@NonNull View view) {
        // The result type is taken by generic inference, so it is cast to this base type at the
        // return.
        return DataBindingUtil.bind(view);
    }
}
