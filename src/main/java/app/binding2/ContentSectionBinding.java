package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/more_matches_content_section. */
public final class ContentSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Group photoGroup;

    @NonNull
    public final Button seeAgainButton;

    @NonNull
    public final TextView seeAgainText;

    private ContentSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.photoGroup = rootView.findViewById(R.id.photoGroup);
        this.seeAgainButton = rootView.findViewById(R.id.seeAgainButton);
        this.seeAgainText = rootView.findViewById(R.id.seeAgainText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_matches_content_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSectionBinding bind(@NonNull View rootView) {
        return new ContentSectionBinding(rootView);
    }
}
