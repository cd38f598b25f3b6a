/*
 * Holds the contact dialog's nine views: the available-contact count text, name, posted-by text,
 * photo, alert nudge, lead tag, mobile number, email and action button. Callers fill them from
 * these fields rather than searching the tree. inflate creates the layout, or the constructor
 * wraps a root that was already inflated.
 */
package binding;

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

/** Binding for layout/dialog_view_contact, which no mapper lists: it inflates and binds the layout itself. */
public class DialogViewContactBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView availableContactStatText;

    @NonNull
    public final TextView profileNameText;

    @NonNull
    public final TextView postedByText;

    @NonNull
    public final ImageView profileImage;

    /**
     * Typed as a plain View, so any widget placed under this id fits the field.
     */
    @NonNull
    public final View alertNudge;

    @NonNull
    public final TextView leadTag;

    @NonNull
    public final TextView mobileNumberText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final Button contactActionButton;

    /**
     * Resolves all nine ids under root once, in field order, so later reads cost no tree search.
     */
    public DialogViewContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.availableContactStatText = root.findViewById(R.id.availableContactStatText);
        this.profileNameText = root.findViewById(R.id.profileNameText);
        this.postedByText = root.findViewById(R.id.postedByText);
        this.profileImage = root.findViewById(R.id.profileImage);
        this.alertNudge = root.findViewById(R.id.alertNudge);
        this.leadTag = root.findViewById(R.id.leadTag);
        this.mobileNumberText = root.findViewById(R.id.mobileNumberText);
        this.emailText = root.findViewById(R.id.emailText);
        this.contactActionButton = root.findViewById(R.id.contactActionButton);
        setRootTag(root);
    }

    @NonNull
    public static DialogViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params only. Attaching happens in the next step, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_view_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogViewContactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
