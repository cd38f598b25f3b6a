/*
 * Holds a card view, a selection checkbox and a profile image from the card_item layout, plus an
 * untyped profile value set by callers. The constructor resolves the three views by id. setProfile
 * and getProfile only store and return the value, and nothing in this class pushes it into the
 * views. inflate builds the layout and binds it with the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/card_item, which no mapper lists: it inflates and binds the layout itself. */
public class CardItemBinding extends PlainViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivProfile;

    /**
     * Accepts any object, or null; nothing here reads it besides the getter.
     */
    @Nullable
    private Object mProfile;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardView = root.findViewById(R.id.cardView);
        this.cbSelect = root.findViewById(R.id.cbSelect);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        setRootTag(root);
    }

    public void setProfile(@Nullable Object profile) {
        this.mProfile = profile;
    }

    @Nullable
    public Object getProfile() {
        return mProfile;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params only; attaching happens in the next step.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
