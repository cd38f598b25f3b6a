/*
 * Finds the two views that NotContactedBinding stores under a supplied root and passes them up. It
 * then clears the root's plain tag and registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_not_contacted. */
public class NotContactedBinding2 extends NotContactedBinding {
    public NotContactedBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.drViewedAllTxtBack),
                root.findViewById(R.id.closeButton));
        root.setTag(null);
        setRootTag(root);
    }
}
