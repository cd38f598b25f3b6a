/*
 * Inflates profile_details_list and wraps only its root. No child view is looked up and no value
 * is stored, so callers work with the root view itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_details_list, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileDetailsListBinding extends PlainViewDataBinding {
    public ProfileDetailsListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ProfileDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout root, which the constructor must
        // receive. parent still shapes the root's layout params, and addView attaches it if
        // requested.
        View root = inflater.inflate(R.layout.profile_details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileDetailsListBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
