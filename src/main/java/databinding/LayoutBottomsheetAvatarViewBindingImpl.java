package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bottomsheet_avatar_view: its root view only. */
public class LayoutBottomsheetAvatarViewBindingImpl extends PlainViewDataBinding {
    public LayoutBottomsheetAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
