/*
 * Finds the upgrade and close buttons under root and forwards them, upgrade first, to the
 * superclass; afterwards root's plain tag is cleared and setRootTag attaches this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.FragmentPremiumProposalBinding;
import com.nairshaadi.android.R;

/** Binding for layout/fragment_compliments_premium_proposal_bottom_sheet. */
public class FragmentComplimentsPremiumProposalBottomSheetBinding extends FragmentPremiumProposalBinding {
    public FragmentComplimentsPremiumProposalBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btnUpgradeNow),
                root.findViewById(R.id.btnClose));
        root.setTag(null);
        setRootTag(root);
    }
}
