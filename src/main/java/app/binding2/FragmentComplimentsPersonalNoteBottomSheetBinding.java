/*
 * Holds no fields of its own: the constructor forwards root with zero to the superclass, clears
 * root's plain tag, then tags root with this binding through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_compliments_personal_note_bottom_sheet: its root view only. */
public class FragmentComplimentsPersonalNoteBottomSheetBinding extends PlainViewDataBinding {
    public FragmentComplimentsPersonalNoteBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
