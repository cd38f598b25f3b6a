/*
 * Declares the binding for layout/premium_contacts_viewed_you_bottom_sheet with a continue and a
 * close button, both handed in by a subclass; bind() turns an existing view into its binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/premium_contacts_viewed_you_bottom_sheet. */
public abstract class PremiumContactsViewedYouBottomSheetBinding extends PlainViewDataBinding {
    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button closeButton;

    protected PremiumContactsViewedYouBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button continueButton,
            Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.closeButton = closeButton;
    }

    @NonNull
    public static PremiumContactsViewedYouBottomSheetBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already attached to view if there is one,
        // otherwise one made by the data-binding mapper.
        return DataBindingUtil.bind(view);
    }
}
