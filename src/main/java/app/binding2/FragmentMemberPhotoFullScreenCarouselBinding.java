/*
 * Binds nothing below the root: the constructor forwards the component and root to
 * PlainViewDataBinding, resets the root's tag to null and finally passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_member_photo_full_screen_carousel: its root view only. */
public class FragmentMemberPhotoFullScreenCarouselBinding extends PlainViewDataBinding {
    public FragmentMemberPhotoFullScreenCarouselBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
