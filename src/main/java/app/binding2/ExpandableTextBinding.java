/*
 * Binds the expandable_text layout: a highlight image, title, description, a view-all text and a
 * divider, all looked up by id under the root. inflate creates the tree, attaches it when asked
 * and passes it to the constructor, which fills the fields and tags the root.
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

/** Binding for layout/expandable_text, which no mapper lists: it inflates and binds the layout itself. */
public class ExpandableTextBinding extends PlainViewDataBinding {
    /**
     * Field types use fully qualified names, so these fields do not depend on the imports.
     */
    @NonNull
    public final android.widget.ImageView ivHighlight;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView viewAll;

    @NonNull
    public final android.view.View divider;

    /**
     * Every field is found anywhere under root, and a missing id leaves that field null.
     */
    public ExpandableTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivHighlight = root.findViewById(R.id.ivHighlight);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.viewAll = root.findViewById(R.id.viewAll);
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is not attached, so root is the inflated
        // layout.
        View root = inflater.inflate(R.layout.expandable_text, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return new ExpandableTextBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
