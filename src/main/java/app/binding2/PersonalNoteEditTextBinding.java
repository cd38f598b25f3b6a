/*
 * Binds nothing below the root: the constructor gives the base zero observable fields, clears the
 * root's plain tag and registers the root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_personal_note_edit_text: its root view only. */
public class PersonalNoteEditTextBinding extends PlainViewDataBinding {
    public PersonalNoteEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
