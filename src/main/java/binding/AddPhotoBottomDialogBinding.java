/*
 * Holds the add-photo bottom dialog's photo and its two buttons. The views can come from inflating
 * the layout here, or from a root the caller already inflated.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/add_photo_bottom_dialog, which no mapper lists: it inflates and binds the layout itself. */
public class AddPhotoBottomDialogBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final Button btnNotNow;

    @NonNull
    public final Button btnAddPhoto;

    /**
     * Looks up the three views by id in root once. The caller then uses these fields instead of
     * searching again.
     */
    public AddPhotoBottomDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivPhoto = root.findViewById(R.id.ivPhoto);
        this.btnNotNow = root.findViewById(R.id.btnNotNow);
        this.btnAddPhoto = root.findViewById(R.id.btnAddPhoto);
        setRootTag(root);
    }

    @NonNull
    public static AddPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params during inflation. Adding the root to parent happens
        // in the next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.add_photo_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AddPhotoBottomDialogBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * container.
     */
    @NonNull
    public static AddPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
