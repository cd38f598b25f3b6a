/*
 * Inflates a second meet row layout and binds eight views: a checkbox, a Material button, three
 * ImageViews and three TextViews. Every field is set by an id lookup in the constructor before
 * setRootTag, and inflate is the only factory that creates the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/meet_item2, which no mapper lists: it inflates and binds the layout itself. */
public class MeetItemBinding2 extends PlainViewDataBinding {
    /**
     * Typed as AppCompatCheckBox, so the view under cbMoreDetails must be that class or a
     * subclass, or assignment throws ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox cbMoreDetails;

    /**
     * Declared as MaterialButton rather than Button, so the same cast rule applies to
     * btnStartMeet.
     */
    @NonNull
    public final MaterialButton btnStartMeet;

    @NonNull
    public final ImageView ivCanMeet;

    @NonNull
    public final ImageView ivPresence;

    @NonNull
    public final TextView tvSentTime;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView tvMeetStatus;

    public MeetItemBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups are independent; their order matters only in that all of them precede
        // setRootTag.
        this.cbMoreDetails = root.findViewById(R.id.cbMoreDetails);
        this.btnStartMeet = root.findViewById(R.id.btnStartMeet);
        this.ivCanMeet = root.findViewById(R.id.ivCanMeet);
        this.ivPresence = root.findViewById(R.id.ivPresence);
        this.tvSentTime = root.findViewById(R.id.tvSentTime);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.tvProfileName = root.findViewById(R.id.tvProfileName);
        this.tvMeetStatus = root.findViewById(R.id.tvMeetStatus);
        setRootTag(root);
    }

    @NonNull
    public static MeetItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached, with parent used only for layout params.
        View root = inflater.inflate(R.layout.meet_item2, parent, false);
        // This is the only place the view joins parent, which must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MeetItemBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
