/*
 * View binding for a profile layout with a close control, two images, a common-matches list and a
 * title. inflate builds the tree and delegates to bind, which runs the private constructor. The
 * constructor looks each view up once and keeps the root for getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/profile. */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * This field is typed as a plain View, so any view class placed under that id fits.
     */
    @NonNull
    public final View close;

    @NonNull
    public final ImageView imageMember;

    @NonNull
    public final ImageView imageProfile;

    @NonNull
    public final RecyclerView rvCommonMatches;

    @NonNull
    public final TextView title;

    private ProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.close = rootView.findViewById(R.id.close);
        this.imageMember = rootView.findViewById(R.id.imageMember);
        this.imageProfile = rootView.findViewById(R.id.imageProfile);
        this.rvCommonMatches = rootView.findViewById(R.id.rvCommonMatches);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        // If this is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Each call builds a fresh binding and repeats the lookups; nothing is cached on the view.
        return new ProfileBinding(rootView);
    }
}
