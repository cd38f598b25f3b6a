/*
 * Inflates and binds a card layout from item_no_education_details_card with a submit button, a
 * progress bar, a loading overlay, a tick image, a college text field, the view named tilCollege
 * and a constraint layout card. inflate builds the tree and attaches it only when asked. The
 * constructor then resolves all seven views by id under the root and calls setRootTag.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_no_education_details_card, which no mapper lists: it inflates and binds the layout itself. */
public class ItemNoEducationDetailsCardBinding extends PlainViewDataBinding {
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

    public ItemNoEducationDetailsCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.loadingOverlay = root.findViewById(R.id.loadingOverlay);
        this.ivTick = root.findViewById(R.id.ivTick);
        // etCollege is typed as TextView and tilCollege as a plain View, so callers that need
        // EditText or TextInputLayout methods must cast.
        this.etCollege = root.findViewById(R.id.etCollege);
        this.tilCollege = root.findViewById(R.id.tilCollege);
        this.clCollegeCard = root.findViewById(R.id.clCollegeCard);
        setRootTag(root);
    }

    @NonNull
    public static ItemNoEducationDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_education_details_card, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses DataBindingUtil's default component, which may be null.
        return new ItemNoEducationDetailsCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
