/*
 * Abstract base for the media folder list bindings. It exposes a FolderListView found by id, while
 * concrete subclasses supply the component, root and local field count.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_media_folder_list_fragment. */
public abstract class DeviceMediaFolderListBinding extends PlainViewDataBinding {
    @NonNull
    public final FolderListView folderListView;

    /**
     * The lookup runs before any subclass constructor body, so subclasses can use folderListView
     * right away.
     */
    protected DeviceMediaFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderListView = _root.findViewById(R.id.folderListView);
    }
}
