/*
 * Inflates rv_gated and exposes its upgrade button, which is looked up once by id when the binding
 * is built.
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

/** Binding for layout/rv_gated, which no mapper lists: it inflates and binds the layout itself. */
public class RvGatedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnUpgrade;

    public RvGatedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnUpgrade = root.findViewById(R.id.btnUpgrade);
        setRootTag(root);
    }

    @NonNull
    public static RvGatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so layout params come from the parent.
        // The addView below attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_gated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RvGatedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
