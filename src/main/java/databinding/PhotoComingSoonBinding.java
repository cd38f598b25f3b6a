/*
 * Binds a message label and a placeholder image in a layout created by inflate. inflate builds the
 * tree detached, adds it to the parent only if attachToParent is set, and builds the binding with
 * the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_coming_soon, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoComingSoonBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final ImageView ivPlaceholder;

    /**
     * Public, so a caller holding an already inflated view can bind it directly; this class offers
     * no bind method.
     */
    public PhotoComingSoonBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.lblMessage = root.findViewById(R.id.lblMessage);
        this.ivPlaceholder = root.findViewById(R.id.ivPlaceholder);
        setRootTag(root);
    }

    @NonNull
    public static PhotoComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_coming_soon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoComingSoonBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
