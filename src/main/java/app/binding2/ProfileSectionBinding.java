/*
 * Inflates the profile section layout and holds ten views from it: title and text views, two
 * images, two linear containers, a recycler list and a chip group. All lookups run once in the
 * constructor, and both inflate and direct construction go through it. Callers fill the section
 * through the fields; nothing in the class sets text, images, chips or adapters.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_section, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileSectionBinding extends PlainViewDataBinding {
    /**
     * sectionTitle is declared with the fully qualified TextView type, the same class as the
     * imported TextView used by the other text fields.
     */
    @NonNull
    public final android.widget.TextView sectionTitle;

    @NonNull
    public final TextView commonPreferenceTitle;

    /**
     * commonMatchContainer and matchContainer are LinearLayouts, so children a caller adds to them
     * stack in the orientation the layout gives each container.
     */
    @NonNull
    public final android.widget.LinearLayout commonMatchContainer;

    @NonNull
    public final ImageView ivMemberImage;

    @NonNull
    public final ImageView ivProfileImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView header;

    @NonNull
    public final android.widget.LinearLayout matchContainer;

    /**
     * The binding sets no adapter on this list, so it shows no items until a caller supplies one.
     */
    @NonNull
    public final RecyclerView subSectionList;

    @NonNull
    public final com.google.android.material.chip.ChipGroup chipContainer;

    /**
     * The ten lookups each search root's whole subtree; their order does not matter because none
     * depends on another.
     */
    public ProfileSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sectionTitle = root.findViewById(R.id.sectionTitle);
        this.commonPreferenceTitle = root.findViewById(R.id.commonPreferenceTitle);
        this.commonMatchContainer = root.findViewById(R.id.commonMatchContainer);
        this.ivMemberImage = root.findViewById(R.id.ivMemberImage);
        this.ivProfileImage = root.findViewById(R.id.ivProfileImage);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.header = root.findViewById(R.id.header);
        this.matchContainer = root.findViewById(R.id.matchContainer);
        this.subSectionList = root.findViewById(R.id.subSectionList);
        this.chipContainer = root.findViewById(R.id.chipContainer);
        setRootTag(root);
    }

    @NonNull
    public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the parent only lends layout parameters; attaching is the separate step
        // below.
        View root = inflater.inflate(R.layout.profile_section, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileSectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
