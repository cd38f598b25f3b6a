/*
 * Binds draft_bottom_sheet: three buttons, a message text and a profile image, looked up by id
 * under one root. inflate builds the tree, attaches it when asked and wraps it. The constructor
 * fills every field before tagging the root.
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

/** Binding for layout/draft_bottom_sheet, which no mapper lists: it inflates and binds the layout itself. */
public class DraftBottomSheetBinding extends PlainViewDataBinding {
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

    /**
     * Each field is found by id anywhere under root. A layout without one of these ids leaves that
     * field null despite the annotation.
     */
    public DraftBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.upgradeButton = root.findViewById(R.id.upgradeButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.draftMessageText = root.findViewById(R.id.draftMessageText);
        this.profileImage = root.findViewById(R.id.profileImage);
        this.changeDraftButton = root.findViewById(R.id.changeDraftButton);
        setRootTag(root);
    }

    @NonNull
    public static DraftBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using the parent for layout params without attaching keeps root as the inflated layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.draft_bottom_sheet, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new DraftBottomSheetBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
