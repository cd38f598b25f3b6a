/*
 * Wraps the compliment call-to-action layout without exposing any child views, so callers work
 * only with the root they passed in. inflate builds a new tree and bind wraps an existing one.
 * Both go through the same constructor with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_album_compliment_cta_layout, which no mapper lists: it inflates and binds the layout itself. */
public class ComplimentCtaLayoutBinding extends PlainViewDataBinding {
    /**
     * No fields need resolving, so construction only passes the root up and calls setRootTag.
     */
    public ComplimentCtaLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ComplimentCtaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the view afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_album_compliment_cta_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ComplimentCtaLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ComplimentCtaLayoutBinding bind(@NonNull View view) {
        // Wraps view as it is; nothing is inflated or looked up.
        return new ComplimentCtaLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
