package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/about_section. */
public final class AboutSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView value;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView viewMoreText;

    @NonNull
    public final Button reactButton;

    @NonNull
    public final TextView heading;

    @NonNull
    public final FrameLayout flComplimentContainer;

    private AboutSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.value = rootView.findViewById(R.id.value);
        this.arrow = rootView.findViewById(R.id.arrow);
        this.viewMoreText = rootView.findViewById(R.id.viewMoreText);
        this.reactButton = rootView.findViewById(R.id.reactButton);
        this.heading = rootView.findViewById(R.id.heading);
        this.flComplimentContainer = rootView.findViewById(R.id.flComplimentContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutSectionBinding bind(@NonNull View rootView) {
        return new AboutSectionBinding(rootView);
    }
}
