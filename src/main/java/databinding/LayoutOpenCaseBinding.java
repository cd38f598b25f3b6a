/*
 * Holds direct references to three children of the open-case layout: a container, a collapse image
 * and a title text. Both inflate and bind end in the constructor with the default
 * DataBindingComponent, so either path gives the same kind of object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_connected_list_bottomsheet_layout_open_case, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutOpenCaseBinding extends PlainViewDataBinding {
    @NonNull
    public final ConstraintLayout clOpenCase;

    @NonNull
    public final ImageView ivCollapse;

    @NonNull
    public final TextView tvTitle;

    public LayoutOpenCaseBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each id is searched for once in the root and its descendants, and the final fields keep
        // those references for the binding's life.
        this.clOpenCase = root.findViewById(R.id.clOpenCase);
        this.ivCollapse = root.findViewById(R.id.ivCollapse);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    @NonNull
    public static LayoutOpenCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent, so
        // the binding wraps the right view; the parent is then attached by hand, which means a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_stack_connected_list_bottomsheet_layout_open_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutOpenCaseBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutOpenCaseBinding bind(@NonNull View view) {
        // Does no inflation, so the given view should be one whose tree holds the three ids.
        return new LayoutOpenCaseBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
