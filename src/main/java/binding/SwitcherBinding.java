/*
 * Inflates the switcher layout and wraps its root: inflate always inflates detached, adds the root
 * to the parent only when asked, then builds the binding with the default DataBindingUtil
 * component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/switcher, which no mapper lists: it inflates and binds the layout itself. */
public class SwitcherBinding extends PlainViewDataBinding {
    public SwitcherBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static SwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, so the binding wraps the right view.
        View root = inflater.inflate(R.layout.switcher, parent, false);
        // Adding the view by hand gives the same result as attaching during inflation; a null
        // parent with true here would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return new SwitcherBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static SwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back unattached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }
}
