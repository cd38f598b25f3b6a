package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.DeviceMediaFolderListBinding;

/** Binding for layout/fragment_media_folder_list_fragment, with no views or variables of its own. */
public class FragmentMediaFolderListFragmentBindingImpl extends DeviceMediaFolderListBinding {
    public FragmentMediaFolderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
