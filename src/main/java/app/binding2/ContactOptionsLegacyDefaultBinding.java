/*
 * Inflates layout/contact_options_legacy_default and exposes four View-typed option views and a
 * TextView label. The constructor resolves all five by id once and tags the root. The inflate
 * method builds the tree, optionally adds it to the parent, and passes the default binding
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_options_legacy_default, which no mapper lists: it inflates and binds the layout itself. */
public class ContactOptionsLegacyDefaultBinding extends PlainViewDataBinding {
    /**
     * The field names and types match ContactOptionsDefaultBinding, but the two classes share no
     * type beyond PlainViewDataBinding. Code that reads these fields must handle each class
     * separately.
     */
    @NonNull
    public final View optionFour;

    @NonNull
    public final View directOne;

    @NonNull
    public final View directTwo;

    @NonNull
    public final View directThree;

    @NonNull
    public final TextView directLabel;

    public ContactOptionsLegacyDefaultBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups are confined to this root, so sharing ids with the default layout's binding
        // causes no crossover between the two.
        this.optionFour = root.findViewById(R.id.optionFour);
        this.directOne = root.findViewById(R.id.directOne);
        this.directTwo = root.findViewById(R.id.directTwo);
        this.directThree = root.findViewById(R.id.directThree);
        this.directLabel = root.findViewById(R.id.directLabel);
        setRootTag(root);
    }

    @NonNull
    public static ContactOptionsLegacyDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_options_legacy_default, parent, false);
        // Passing true requires a parent, since addView is called on it without a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactOptionsLegacyDefaultBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
