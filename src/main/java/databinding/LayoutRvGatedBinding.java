/*
 * Inflates layout_rv_gated through the static inflate factory and wraps the root in a binding that
 * exposes the btnUpgrade button, found by id.
 */
package databinding;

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

/** Binding for layout/layout_rv_gated, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutRvGatedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnUpgrade;

    public LayoutRvGatedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants, so btnUpgrade may sit at any depth
        // in the layout.
        this.btnUpgrade = root.findViewById(R.id.btnUpgrade);
        setRootTag(root);
    }

    @NonNull
    public static LayoutRvGatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the root detached and only shapes its layout params. The
        // addView call below does the attaching, so passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_rv_gated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutRvGatedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
