/*
 * Holds a ViewPager2 and a button found by id under the root and carries no state. Neither view is
 * configured here: the pager's adapter and the button's click handling come from the code that
 * owns the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_connect_gated, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutConnectGatedBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final Button connectButton;

    public LayoutConnectGatedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.pager = root.findViewById(R.id.pager);
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    /**
     * The root is inflated with attachToRoot false, so a non-null parent only sets its layout
     * params; with attachToParent true it is then added to parent, which must be non-null.
     */
    @NonNull
    public static LayoutConnectGatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_connect_gated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutConnectGatedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
