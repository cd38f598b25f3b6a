/*
 * Finds the cancel and allow-location buttons under root and passes them, cancel first, to the
 * superclass; the constructor then clears root's plain tag and attaches this binding with
 * setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.LocationPermissionDeniedBottomSheetBinding;

/** Binding for layout/fragment_location_permission_denied_bottom_sheet. */
public class FragmentLocationPermissionDeniedBottomSheetBinding extends LocationPermissionDeniedBottomSheetBinding {
    public FragmentLocationPermissionDeniedBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.allowLocationButton));
        root.setTag(null);
        setRootTag(root);
    }
}
