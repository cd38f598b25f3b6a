/*
 * Inflates the generic layout and exposes its single TextView, label. inflate creates and
 * optionally attaches the tree, then the constructor finds label by id and calls setRootTag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/generic, which no mapper lists: it inflates and binds the layout itself. */
public class GenericBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * Looks up only label; root must contain R.id.label for the field to be non-null.
     */
    public GenericBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.label = root.findViewById(R.id.label);
        setRootTag(root);
    }

    @NonNull
    public static GenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout params only; adding to parent happens on the next
        // lines.
        View root = inflater.inflate(R.layout.generic, parent, false);
        if (attachToParent) {
            // This branch requires a non-null parent.
            parent.addView(root);
        }
        return new GenericBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
