/*
 * Collects eight views under the root, one of them the empty-state layout wrapped in its own
 * EmptyStateBinding, and passes them to PremiumContactsViewedYouBinding before clearing the root's
 * tag and calling setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/fragment_premium_contacts_viewed_you. */
public class FragmentPremiumContactsViewedYouBinding extends PremiumContactsViewedYouBinding {
    public FragmentPremiumContactsViewedYouBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional and findViewById takes its type from each parameter, so a
        // swapped pair still compiles but wires the wrong view.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.viewNowButton),
                EmptyStateBinding.bind(root.findViewById(R.id.emptyStateLayout)),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.pageContentGroup),
                root.findViewById(R.id.singleContactViewedDescriptionTextView),
                root.findViewById(R.id.multipleContactViewedDescriptionGroup),
                root.findViewById(R.id.memberCountTextView),
                root.findViewById(R.id.profileRecyclerView));
        root.setTag(null);
        setRootTag(root);
    }
}
