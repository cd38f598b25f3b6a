/*
 * Wraps an inflated bottom sheet that holds a constraint container and an included avatar block.
 * The constructor looks both up by id under the root and builds a nested binding for the avatar
 * block, so callers reach its images and count through layoutAvatars.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bottomsheet_avatar_case. */
public class LayoutBottomsheetAvatarCaseBindingImpl extends PlainViewDataBinding {
    @NonNull
    public final ConstraintLayout clAvatarCase;

    @NonNull
    public final LayoutBottomsheetAvatarViewBindingImpl layoutAvatars;

    public LayoutBottomsheetAvatarCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.clAvatarCase = root.findViewById(R.id.clAvatarCase);
        // The child view goes through the nested class's bind, so its image and count views are
        // looked up under that child rather than the whole sheet.
        this.layoutAvatars = LayoutBottomsheetAvatarViewBindingImpl.bind(root.findViewById(R.id.layoutAvatars));
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutBottomsheetAvatarCaseBindingImpl bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
