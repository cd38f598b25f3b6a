/*
 * Looks up six views of root by id and passes them to the superclass, then clears root's plain tag
 * and attaches this binding through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.FragmentOnboardingBinding;
import com.nairshaadi.android.R;

/** Binding for layout/fragment_compliments_onboarding_bottom_sheet. */
public class FragmentComplimentsOnboardingBottomSheetBinding extends FragmentOnboardingBinding {
    public FragmentComplimentsOnboardingBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The order must match the parent constructor's parameters; findViewById gives null for an
        // id absent from the layout.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tvCompliment),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.complimentIcon),
                root.findViewById(R.id.ivPlaceholder),
                root.findViewById(R.id.btnClose),
                root.findViewById(R.id.btnGotIt));
        root.setTag(null);
        setRootTag(root);
    }
}
