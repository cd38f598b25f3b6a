/*
 * Builds a bottom-sheet binding by finding its two buttons by id and passing them to the base
 * class constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.PremiumContactsViewedYouBottomSheetBinding;

/** Binding for layout/premium_contacts_viewed_you_bottom_sheet. */
public class PremiumContactsViewedYouBottomSheetBindingImpl extends PremiumContactsViewedYouBottomSheetBinding {
    public PremiumContactsViewedYouBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The lookups run as constructor arguments, before super returns; Java allows this because
        // they use only the root parameter, not this.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.continueButton),
                root.findViewById(R.id.closeButton));
        root.setTag(null);
        setRootTag(root);
    }
}
