package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/item_no_education_details_card. */
public final class ItemNoEducationDetailsCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View loadingOverlay;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView etCollege;

    @NonNull
    public final View tilCollege;

    @NonNull
    public final ConstraintLayout clCollegeCard;

    private ItemNoEducationDetailsCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSubmit = rootView.findViewById(R.id.btnSubmit);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.loadingOverlay = rootView.findViewById(R.id.loadingOverlay);
        this.ivTick = rootView.findViewById(R.id.ivTick);
        this.etCollege = rootView.findViewById(R.id.etCollege);
        this.tilCollege = rootView.findViewById(R.id.tilCollege);
        this.clCollegeCard = rootView.findViewById(R.id.clCollegeCard);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoEducationDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_education_details_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoEducationDetailsCardBinding bind(@NonNull View rootView) {
        return new ItemNoEducationDetailsCardBinding(rootView);
    }
}
