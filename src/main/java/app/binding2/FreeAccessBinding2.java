/*
 * Inflates the free_access2 layout and exposes its three buttons as fields. Callers go through
 * inflate, which inflates the layout, adds it to the parent if asked, and passes the root to the
 * constructor. The constructor looks each button up by id and calls setRootTag only after all
 * fields are set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/free_access2, which no mapper lists: it inflates and binds the layout itself. */
public class FreeAccessBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button solidButton;

    @NonNull
    public final Button shadedButton;

    @NonNull
    public final Button outlineButton;

    /**
     * Every lookup runs on root, so root must come from free_access2; findViewById gives null for
     * an id the tree lacks.
     */
    public FreeAccessBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.solidButton = root.findViewById(R.id.solidButton);
        this.shadedButton = root.findViewById(R.id.shadedButton);
        this.outlineButton = root.findViewById(R.id.outlineButton);
        setRootTag(root);
    }

    @NonNull
    public static FreeAccessBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets LayoutInflater build layout params from
        // parent, which the addView below then uses.
        View root = inflater.inflate(R.layout.free_access2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return new FreeAccessBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
