/*
 * Gives typed access to three views of the small_photo layout: an image, an awaiting-status view
 * and a button. The constructor finds them by id before the root is tagged. Two factories feed
 * that constructor: inflate creates a fresh tree from the layout, while bind wraps a view tree
 * that already exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/small_photo, which no mapper lists: it inflates and binds the layout itself. */
public class SmallPhotoBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView photo;

    @NonNull
    public final View llSmallAwaitingStatus;

    @NonNull
    public final View button;

    public SmallPhotoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.photo = root.findViewById(R.id.photo);
        this.llSmallAwaitingStatus = root.findViewById(R.id.ll_small_awaiting_status);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    @NonNull
    public static SmallPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmallPhotoBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static SmallPhotoBinding bind(@NonNull View view) {
        // No inflation happens here. The given view must hold the three ids among itself and its
        // descendants, since findViewById searches only that subtree.
        return new SmallPhotoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
