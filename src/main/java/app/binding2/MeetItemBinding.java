/*
 * Inflates a profile row and binds three TextViews, two ImageViews and three Buttons. All eight
 * views are resolved in the constructor from the given root, with setRootTag last, and inflate is
 * the single factory that builds the root.
 */
package app.binding2;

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

/** Binding for layout/binding2_meet_item, which no mapper lists: it inflates and binds the layout itself. */
public class MeetItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView tvAgeHeight;

    @NonNull
    public final TextView tvReligionLocation;

    /**
     * The three buttons are separate fields, each set from its own id.
     */
    @NonNull
    public final Button btnStartMeet;

    @NonNull
    public final Button btnStartVoiceCall;

    @NonNull
    public final Button btnStartChat;

    @NonNull
    public final ImageView ivPresence;

    public MeetItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches root's subtree and yields null when that id is absent; the cast to
        // the field's type happens on assignment.
        this.tvName = root.findViewById(R.id.tvName);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.tvAgeHeight = root.findViewById(R.id.tvAgeHeight);
        this.tvReligionLocation = root.findViewById(R.id.tvReligionLocation);
        this.btnStartMeet = root.findViewById(R.id.btnStartMeet);
        this.btnStartVoiceCall = root.findViewById(R.id.btnStartVoiceCall);
        this.btnStartChat = root.findViewById(R.id.btnStartChat);
        this.ivPresence = root.findViewById(R.id.ivPresence);
        // Comes after all eight assignments.
        setRootTag(root);
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the branch below does, only on request.
        View root = inflater.inflate(R.layout.binding2_meet_item, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MeetItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
