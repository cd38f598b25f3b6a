/*
 * Gives typed access to three avatar image views and a count text view, each found by id under one
 * root view. Instances come either from the constructor with a freshly inflated root, or from bind
 * on an existing view, which is how the avatar-case sheet builds its included block.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bottomsheet_avatar_view: up to three avatars and the count of the rest. */
public class LayoutBottomsheetAvatarViewBindingImpl extends PlainViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPic1;

    @NonNull
    public final AppCompatImageView ivPic2;

    @NonNull
    public final AppCompatImageView ivPic3;

    @NonNull
    public final TextView tvCount;

    public LayoutBottomsheetAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and all its descendants and yields null when no view in
        // that tree carries the id.
        this.ivPic1 = root.findViewById(R.id.ivPic1);
        this.ivPic2 = root.findViewById(R.id.ivPic2);
        this.ivPic3 = root.findViewById(R.id.ivPic3);
        this.tvCount = root.findViewById(R.id.tvCount);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBindingImpl bind(@NonNull View view) {
        // If DataBindingUtil resolves the view to some other binding class, the implicit cast to
        // this return type throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
