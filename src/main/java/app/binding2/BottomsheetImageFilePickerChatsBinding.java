/*
 * Wraps the root of the chat image and file picker sheet and exposes no children.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottomsheet_image_file_picker_chats: its root view only. */
public class BottomsheetImageFilePickerChatsBinding extends PlainViewDataBinding {
    public BottomsheetImageFilePickerChatsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing first means setRootTag(root) starts from a null tag, whatever inflation left.
        root.setTag(null);
        setRootTag(root);
    }
}
