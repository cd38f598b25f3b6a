package databinding;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_media_folder_list_fragment, with no views or variables. */
public abstract class DeviceMediaFolderListBinding extends PlainViewDataBinding {
    protected DeviceMediaFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
