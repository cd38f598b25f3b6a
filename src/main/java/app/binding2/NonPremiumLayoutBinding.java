/*
 * Inflates a layout with two buttons, optionally adds it to a parent, and wraps it in a binding
 * that keeps the secondary and connect buttons.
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

/** Binding for layout/non_premium_layout, which no mapper lists: it inflates and binds the layout itself. */
public class NonPremiumLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnSecondary;

    @NonNull
    public final Button btnConnect;

    /**
     * Keeps both buttons found under the root and then registers the root; the root's plain tag is
     * left as the layout set it.
     */
    public NonPremiumLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnSecondary = root.findViewById(R.id.btnSecondary);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        setRootTag(root);
    }

    @NonNull
    public static NonPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout root rather than the parent, while
        // the parent still supplies layout params. Passing true for attachToParent needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.non_premium_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NonPremiumLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
