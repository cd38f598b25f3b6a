package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/activity_album_personal_note_layout. */
public final class PersonalNoteLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView msgtext;

    @NonNull
    public final Button sendButton;

    private PersonalNoteLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.msgtext = rootView.findViewById(R.id.msgtext);
        this.sendButton = rootView.findViewById(R.id.sendButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalNoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_album_personal_note_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalNoteLayoutBinding bind(@NonNull View rootView) {
        return new PersonalNoteLayoutBinding(rootView);
    }
}
