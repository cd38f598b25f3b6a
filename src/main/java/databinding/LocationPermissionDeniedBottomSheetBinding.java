/*
 * Abstract holder for the cancel and allow-location buttons of a bottom sheet layout. A subclass
 * finds those views and passes them in, and the constructor forwards the root and field count to
 * the superclass before storing each button in a final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_location_permission_denied_bottom_sheet. */
public abstract class LocationPermissionDeniedBottomSheetBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button allowLocationButton;

    protected LocationPermissionDeniedBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            Button allowLocationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.allowLocationButton = allowLocationButton;
    }
}
