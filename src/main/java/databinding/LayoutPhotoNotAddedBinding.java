/*
 * Holds direct references to the title text, request button and placeholder image of the
 * photo-not-added layout. The inflate factory is the only way in besides the public constructor,
 * and both use the default DataBindingComponent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_photo_not_added, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutPhotoNotAddedBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Button btnRequestPhoto;

    @NonNull
    public final ImageView ivPlaceholder;

    public LayoutPhotoNotAddedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three lookups run once against the root and its descendants, and the fields then
        // keep those views for the binding's life.
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.btnRequestPhoto = root.findViewById(R.id.btnRequestPhoto);
        this.ivPlaceholder = root.findViewById(R.id.ivPlaceholder);
        setRootTag(root);
    }

    @NonNull
    public static LayoutPhotoNotAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself instead of the parent; the root is
        // added by hand afterwards, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_photo_not_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutPhotoNotAddedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
