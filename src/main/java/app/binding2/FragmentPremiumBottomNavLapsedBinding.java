/*
 * Hands the recycler view, header card and footer card found under the root to
 * PremiumBottomNavLapsedBinding, then clears the root's tag and registers it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.PremiumBottomNavLapsedBinding;

/** Binding for layout/fragment_premium_bottom_nav_lapsed. */
public class FragmentPremiumBottomNavLapsedBinding extends PremiumBottomNavLapsedBinding {
    public FragmentPremiumBottomNavLapsedBinding(DataBindingComponent bindingComponent, View root) {
        // Passed by position; findViewById infers its type from each parameter, so reordering
        // still compiles but mismatches views.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.headerCard),
                root.findViewById(R.id.footerCard));
        root.setTag(null);
        setRootTag(root);
    }
}
