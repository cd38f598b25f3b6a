/*
 * Inflates binding2_section_item and exposes an icon image view, a section title and a value text
 * view, each looked up by id once in the constructor. The fields use fully qualified names, but
 * they are the same ImageView and TextView widget classes.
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

/** Binding for layout/binding2_section_item, which no mapper lists: it inflates and binds the layout itself. */
public class SectionItemBinding extends PlainViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView sectionTitle;

    @NonNull
    public final android.widget.TextView value;

    public SectionItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivIcon = root.findViewById(R.id.ivIcon);
        this.sectionTitle = root.findViewById(R.id.sectionTitle);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so layout params follow the parent; the
        // root is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.binding2_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
