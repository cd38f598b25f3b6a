package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/draft_bottom_sheet. */
public final class DraftBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button upgradeButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView draftMessageText;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final Button changeDraftButton;

    private DraftBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.upgradeButton = rootView.findViewById(R.id.upgradeButton);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.draftMessageText = rootView.findViewById(R.id.draftMessageText);
        this.profileImage = rootView.findViewById(R.id.profileImage);
        this.changeDraftButton = rootView.findViewById(R.id.changeDraftButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DraftBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.draft_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraftBottomSheetBinding bind(@NonNull View rootView) {
        return new DraftBottomSheetBinding(rootView);
    }
}
