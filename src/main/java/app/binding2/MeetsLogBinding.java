/*
 * Inflates the meets log layout and binds seven views: a Material button, three ImageViews and
 * three TextViews. The constructor assigns every field by id and then calls setRootTag, and
 * inflate builds the root it receives.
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

import com.google.android.material.button.MaterialButton;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/meets_log, which no mapper lists: it inflates and binds the layout itself. */
public class MeetsLogBinding extends PlainViewDataBinding {
    /**
     * Typed MaterialButton, so the view under btnStartMeet must be that class, or the cast in the
     * constructor throws.
     */
    @NonNull
    public final MaterialButton btnStartMeet;

    @NonNull
    public final ImageView ivCanMeet;

    @NonNull
    public final ImageView ivPresence;

    @NonNull
    public final TextView tvLastSeen;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView tvMeetStatus;

    /**
     * All seven fields come from root's subtree; any id missing there leaves its field null.
     */
    public MeetsLogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnStartMeet = root.findViewById(R.id.btnStartMeet);
        this.ivCanMeet = root.findViewById(R.id.ivCanMeet);
        this.ivPresence = root.findViewById(R.id.ivPresence);
        this.tvLastSeen = root.findViewById(R.id.tvLastSeen);
        this.ivProfilePic = root.findViewById(R.id.ivProfilePic);
        this.tvProfileName = root.findViewById(R.id.tvProfileName);
        this.tvMeetStatus = root.findViewById(R.id.tvMeetStatus);
        setRootTag(root);
    }

    @NonNull
    public static MeetsLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the branch below decides.
        View root = inflater.inflate(R.layout.meets_log, parent, false);
        // Requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MeetsLogBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
