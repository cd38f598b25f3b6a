/*
 * Binding for a loading row that exposes one child view, loadingView, and carries no data
 * variables. Callers get it through inflate, which builds the tree and then the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_loading_state_v3, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemLoadingStateV3Binding extends PlainViewDataBinding {
    @NonNull
    public final View loadingView;

    public ListItemLoadingStateV3Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loadingView = root.findViewById(R.id.loadingView);
        setRootTag(root);
    }

    @NonNull
    public static ListItemLoadingStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the row is attached only if attachToParent is
        // set, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_loading_state_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemLoadingStateV3Binding(DataBindingUtil.getDefaultComponent(), root);
    }
}
