/*
 * Inflates layout bindings_footer and keeps its header text and button as final fields found once
 * in the constructor, so each refers to a view in this root's tree or is null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bindings_footer, which no mapper lists: it inflates and binds the layout itself. */
public class FooterBinding extends PlainViewDataBinding {
    @NonNull
    public final android.widget.TextView footerHeader;

    @NonNull
    public final android.widget.Button button;

    public FooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.footerHeader = root.findViewById(R.id.footerHeader);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply the root's layout params yet returns
        // the inflated view, not parent; a true attachToParent needs parent non-null.
        View root = inflater.inflate(R.layout.bindings_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FooterBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
