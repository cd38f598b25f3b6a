/*
 * Binds viewed_you_empty_state_layout, exposing only viewMyMatchesButton. bind gets an instance
 * for an existing view through DataBindingUtil instead of inflating one.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/viewed_you_empty_state_layout. */
public class ViewedYouEmptyStateLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final View viewMyMatchesButton;

    public ViewedYouEmptyStateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewMyMatchesButton = root.findViewById(R.id.viewMyMatchesButton);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The generic result type is inferred from this method's return type, so whatever binding
     * DataBindingUtil yields for the view is cast to this class unchecked.
     */
    @NonNull
    public static ViewedYouEmptyStateLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
