/*
 * Inflates profile_deleted and exposes four views by id: profileHiddenCard as a plain View,
 * movingMessage and message as TextViews, and image as an ImageView. No data is stored, so callers
 * set the texts and the image on these fields directly.
 */
package app.binding2;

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

/** Binding for layout/profile_deleted, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileDeletedBinding extends PlainViewDataBinding {
    @NonNull
    public final View profileHiddenCard;

    @NonNull
    public final TextView movingMessage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    /**
     * Lookups search the whole tree under root, so an id nested at any depth is found, while a
     * missing id leaves its field null.
     */
    public ProfileDeletedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profileHiddenCard = root.findViewById(R.id.profileHiddenCard);
        this.movingMessage = root.findViewById(R.id.movingMessage);
        this.image = root.findViewById(R.id.image);
        this.message = root.findViewById(R.id.message);
        setRootTag(root);
    }

    @NonNull
    public static ProfileDeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated layout's own root. Attaching follows only
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.profile_deleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileDeletedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
