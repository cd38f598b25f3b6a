/*
 * Binds the connect-with-astro layout, which has no named views, either by inflating it or by
 * wrapping a view already in the hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_connect_with_astro, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutConnectWithAstroBinding extends PlainViewDataBinding {
    public LayoutConnectWithAstroBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static LayoutConnectWithAstroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but is not attached. attachToParent
        // then adds it, so that case needs a parent.
        View root = inflater.inflate(R.layout.layout_connect_with_astro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutConnectWithAstroBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutConnectWithAstroBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, such as an included layout; nothing inside it is
        // looked up.
        return new LayoutConnectWithAstroBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
