/*
 * Holds no child views; construction runs the PlainViewDataBinding constructor, wipes the root
 * view's tag with setTag(null) and then calls setRootTag on that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_member_photo: its root view only. */
public class FragmentMemberPhotoBinding extends PlainViewDataBinding {
    public FragmentMemberPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
