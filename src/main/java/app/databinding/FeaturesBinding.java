/*
 * Binding for features that keeps no view references; its constructor calls super with zero local
 * fields and tags the root. inflate builds the layout detached and then attaches it when asked.
 * bind wraps an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/features, which no mapper lists: it inflates and binds the layout itself. */
public class FeaturesBinding extends PlainViewDataBinding {
    public FeaturesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static FeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.features, parent, false);
        // Attached here rather than through inflate, so the binding still wraps the layout root
        // and not parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FeaturesBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static FeaturesBinding bind(@NonNull View view) {
        return new FeaturesBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
