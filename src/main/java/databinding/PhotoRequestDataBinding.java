/*
 * Inflates layout/photo_request_data and wraps its root in a binding that exposes no child views
 * and holds no values of its own; inflate() is the normal path, while the constructor takes a root
 * inflated elsewhere.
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

/** Binding for layout/photo_request_data, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoRequestDataBinding extends PlainViewDataBinding {
    public PhotoRequestDataBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static PhotoRequestDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attachToParent decides separately whether
        // addView runs.
        View root = inflater.inflate(R.layout.photo_request_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoRequestDataBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
