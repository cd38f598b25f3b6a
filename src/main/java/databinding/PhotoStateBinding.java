/*
 * Inflates layout/photo_state and exposes three of its views, an image, a text and an add-photo
 * button, for the caller to fill and wire up; the binding sets no content or listener itself and
 * stores no values.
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

/** Binding for layout/photo_state, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoStateBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView photoText;

    @NonNull
    public final Button addPhotoButton;

    public PhotoStateBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is found once by id inside root here in the constructor and kept in a final
        // field.
        this.photoImage = root.findViewById(R.id.photoImage);
        this.photoText = root.findViewById(R.id.photoText);
        this.addPhotoButton = root.findViewById(R.id.addPhotoButton);
        setRootTag(root);
    }

    @NonNull
    public static PhotoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the later addView runs only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.photo_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoStateBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
