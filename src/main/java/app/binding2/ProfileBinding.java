package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final View close;

    @NonNull
    public final ImageView imageMember;

    @NonNull
    public final ImageView imageProfile;

    @NonNull
    public final FrameLayout rvCommonMatches;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.close = root.findViewById(R.id.close);
        this.imageMember = root.findViewById(R.id.imageMember);
        this.imageProfile = root.findViewById(R.id.imageProfile);
        this.rvCommonMatches = root.findViewById(R.id.rvCommonMatches);
        setRootTag(root);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
