package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_media_folder_list_fragment. */
public abstract class DeviceMediaFolderListBinding extends PlainViewDataBinding {
    @NonNull
    public final View DeviceMediaFolderListBinding;

    protected DeviceMediaFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View DeviceMediaFolderListBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DeviceMediaFolderListBinding = DeviceMediaFolderListBinding;
    }
}
