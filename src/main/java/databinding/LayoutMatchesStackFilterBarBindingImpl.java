/*
 * Binds the filter bar root to three buttons and one indicator image, each looked up by id once in
 * the constructor. The static bind method goes through DataBindingUtil instead of calling the
 * constructor directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_stack_filter_bar. */
public class LayoutMatchesStackFilterBarBindingImpl extends PlainViewDataBinding {
    @NonNull
    public final Button btnFilters;

    @NonNull
    public final Button btnOptions;

    @NonNull
    public final Button btnSwitcher;

    @NonNull
    public final ImageView imgFilterIndicator;

    /**
     * The lookups run once, so these final fields keep the same view objects for the binding's
     * whole life; the plain tag is then cleared before setRootTag attaches the binding.
     */
    public LayoutMatchesStackFilterBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnFilters = root.findViewById(R.id.btnFilters);
        this.btnOptions = root.findViewById(R.id.btnOptions);
        this.btnSwitcher = root.findViewById(R.id.btnSwitcher);
        this.imgFilterIndicator = root.findViewById(R.id.imgFilterIndicator);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * DataBindingUtil.bind returns a binding already attached to the view when there is one,
     * rather than building another.
     */
    @NonNull
    public static LayoutMatchesStackFilterBarBindingImpl bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
