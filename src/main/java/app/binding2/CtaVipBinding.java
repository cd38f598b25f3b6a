/*
 * Binds the cta_vip layout to its three buttons. The constructor looks each one up by id under the
 * given root and tags the root. The static inflate builds the tree, adds it to the parent if
 * asked, and then wraps it.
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

/** Binding for layout/cta_vip, which no mapper lists: it inflates and binds the layout itself. */
public class CtaVipBinding extends PlainViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    /**
     * All three buttons are found before setRootTag, so the binding is complete by the time the
     * root carries it.
     */
    public CtaVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        this.thirdButton = root.findViewById(R.id.thirdButton);
        setRootTag(root);
    }

    @NonNull
    public static CtaVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.cta_vip, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return new CtaVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
