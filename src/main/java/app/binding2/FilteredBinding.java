/*
 * Builds a binding from a freshly inflated filtered layout: inflate creates the view and
 * optionally attaches it, and the constructor finds cancelButton and messageText by id before
 * tagging root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/filtered, which no mapper lists: it inflates and binds the layout itself. */
public class FilteredBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView messageText;

    public FilteredBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.messageText = root.findViewById(R.id.messageText);
        setRootTag(root);
    }

    @NonNull
    public static FilteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses parent's layout params for root; the view is
        // added below only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.filtered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding rather than the root, whether or not root was attached.
        return new FilteredBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
