/*
 * Binds a message text and a send image view in a note layout. A caller can inflate a fresh copy
 * with inflate, which attaches it only when asked, or wrap an existing view with bind. Both build
 * the binding with the default component and find both views by id.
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

/** Binding for layout/activity_album_personal_note_layout, which no mapper lists: it inflates and binds the layout itself. */
public class PersonalNoteLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView msgtext;

    @NonNull
    public final ImageView sendButton;

    public PersonalNoteLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.msgtext = root.findViewById(R.id.msgtext);
        this.sendButton = root.findViewById(R.id.sendButton);
        setRootTag(root);
    }

    @NonNull
    public static PersonalNoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_album_personal_note_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PersonalNoteLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static PersonalNoteLayoutBinding bind(@NonNull View view) {
        // Uses the view as given; its tree must hold the msgtext and sendButton ids, since nothing
        // here checks the layout.
        return new PersonalNoteLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
