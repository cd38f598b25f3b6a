/*
 * Inflates the menu item layout, optionally attaches it to a parent, and captures its icon, title
 * and label views once in the constructor. Callers then set the icon and texts through the fields;
 * the class itself assigns no content.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_menu_item, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileMenuItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuTitle;

    @NonNull
    public final TextView menuLabel;

    /**
     * Each lookup searches the whole subtree under root; a view of another class under the same id
     * would fail the implicit cast with ClassCastException.
     */
    public ProfileMenuItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.menuIcon = root.findViewById(R.id.menuIcon);
        this.menuTitle = root.findViewById(R.id.menuTitle);
        this.menuLabel = root.findViewById(R.id.menuLabel);
        setRootTag(root);
    }

    @NonNull
    public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // layout parameters to the new root.
        View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileMenuItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
