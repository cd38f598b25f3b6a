/*
 * Binds the stack_inbox_fragment_stack_shimmer layout without exposing any child view, and the
 * constructor only tags the root. inflate creates the tree from the layout. bind wraps a view
 * already in place, which is the path StackInboxFragmentBinding uses for its included shimmer.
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

/** Binding for layout/stack_inbox_fragment_stack_shimmer, which no mapper lists: it inflates and binds the layout itself. */
public class StackShimmerBinding extends PlainViewDataBinding {
    public StackShimmerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static StackShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stack_inbox_fragment_stack_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StackShimmerBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static StackShimmerBinding bind(@NonNull View view) {
        // Unlike inflate, this neither creates nor attaches views; it just builds the binding
        // around the given view.
        return new StackShimmerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
