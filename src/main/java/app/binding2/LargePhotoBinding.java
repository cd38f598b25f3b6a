/*
 * Wraps the large photo layout, resolving its photo, awaiting-status view and button by id.
 * inflate creates a new view tree for it, while bind wraps a view that already exists; both use
 * DataBindingUtil's default component.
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

/** Binding for layout/large_photo, which no mapper lists: it inflates and binds the layout itself. */
public class LargePhotoBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView photo;

    @NonNull
    public final View llLargeAwaitingStatus;

    @NonNull
    public final View button;

    /**
     * Both factories use this constructor; each field is whatever findViewById returns for its id
     * in root's tree.
     */
    public LargePhotoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.photo = root.findViewById(R.id.photo);
        this.llLargeAwaitingStatus = root.findViewById(R.id.ll_large_awaiting_status);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    @NonNull
    public static LargePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; the view is attached below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.large_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LargePhotoBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LargePhotoBinding bind(@NonNull View view) {
        // No inflation happens here: view must already contain the large photo ids, and it is
        // tagged with the new binding.
        return new LargePhotoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
