package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.DeviceMediaFolderListBinding;

/** Binding for layout/fragment_media_folder_list_fragment. */
public class FragmentMediaFolderListFragmentBindingImpl extends DeviceMediaFolderListBinding {
    public FragmentMediaFolderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.DeviceMediaFolderListBinding));
        root.setTag(null);
        setRootTag(root);
    }
}
