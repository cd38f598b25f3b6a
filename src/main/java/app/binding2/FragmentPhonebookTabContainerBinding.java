/*
 * Finds the viewPager and tabLayout views under the root and hands them to
 * PhonebookTabContainerBinding's constructor, then clears the root's tag and registers the root
 * through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/fragment_phonebook_tab_container. */
public class FragmentPhonebookTabContainerBinding extends PhonebookTabContainerBinding {
    public FragmentPhonebookTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.tabLayout));
        root.setTag(null);
        setRootTag(root);
    }
}
