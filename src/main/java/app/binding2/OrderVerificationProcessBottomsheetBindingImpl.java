/*
 * Binds the order verification bottom sheet: it looks up the close button by id and hands it to
 * the superclass with zero observable fields, then clears the root's plain tag and registers the
 * root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.OrderVerificationProcessBottomsheetBinding;

/** Binding for layout/order_verification_process_bottomsheet. */
public class OrderVerificationProcessBottomsheetBindingImpl extends OrderVerificationProcessBottomsheetBinding {
    public OrderVerificationProcessBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.closeButton));
        root.setTag(null);
        setRootTag(root);
    }
}
