/*
 * Inflates profile_chat_list_item and exposes nameText, statusText and actionView by id for
 * callers to fill. The class keeps no data fields and binds nothing itself.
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

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_chat_list_item, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileChatListItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View actionView;

    /**
     * Lookups resolve against whatever root is passed in, so a root from a layout lacking these
     * ids leaves the fields null.
     */
    public ProfileChatListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.nameText);
        this.statusText = root.findViewById(R.id.statusText);
        this.actionView = root.findViewById(R.id.actionView);
        setRootTag(root);
    }

    @NonNull
    public static ProfileChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes this call return the layout root rather than parent.
        // Attaching follows only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.profile_chat_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileChatListItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
