/*
 * Finds the menu recycler under root and passes it as the one view argument to the superclass,
 * then clears root's plain tag and attaches this binding with setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.MyShaadiHamburgerMenuBinding;

/** Binding for layout/fragment_my_zalvara_hamburger_menu. */
public class FragmentDorvaNiaHamburgerMenuBinding extends MyShaadiHamburgerMenuBinding {
    public FragmentDorvaNiaHamburgerMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.menuRecycler));
        root.setTag(null);
        setRootTag(root);
    }
}
