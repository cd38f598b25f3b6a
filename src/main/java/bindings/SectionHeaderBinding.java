/*
 * Inflates a section header layout and keeps its title text and its RecyclerView, both found by id
 * in the constructor before the root is registered. No variables are held, and the binding sets no
 * adapter or text itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bindings_section_header, which no mapper lists: it inflates and binds the layout itself. */
public class SectionHeaderBinding extends PlainViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * Declared with a fully qualified RecyclerView type, as title is with TextView, since neither
     * is imported.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView container;

    public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the explicit addView follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.bindings_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionHeaderBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
