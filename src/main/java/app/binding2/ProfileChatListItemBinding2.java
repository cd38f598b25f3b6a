/*
 * Inflates profile_chat_list_item2 and exposes nameText, messageText and callButton by id. It
 * holds no data of its own, so callers set text and click handling on these views directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_chat_list_item2, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileChatListItemBinding2 extends PlainViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton callButton;

    /**
     * Any View may be passed as root; the fields are filled from its descendants, and an id the
     * tree lacks leaves that field null.
     */
    public ProfileChatListItemBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.nameText);
        this.messageText = root.findViewById(R.id.messageText);
        this.callButton = root.findViewById(R.id.callButton);
        setRootTag(root);
    }

    @NonNull
    public static ProfileChatListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflated layout root is returned instead of parent, which is what the
        // constructor needs. addView then attaches it, but only for a non-null parent.
        View root = inflater.inflate(R.layout.profile_chat_list_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileChatListItemBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
