/*
 * Binding for a hobbies section row with a react button, a compliment container, a title and a
 * container for chips. setData is the only method that changes views. Given a Section it sets the
 * title and rebuilds the chip list from the section's rows. inflate builds the tree and wraps it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.SectionData;

/** Binding for layout/list_item_hobbies_interests, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemHobbiesInterestsBinding extends PlainViewDataBinding {
    @NonNull
    public final ReactButton reactButton;

    @NonNull
    public final FrameLayout flComplimentContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout hobbiesContainer;

    @Nullable
    private Object mData;

    public ListItemHobbiesInterestsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.reactButton = root.findViewById(R.id.react_button);
        this.flComplimentContainer = root.findViewById(R.id.flComplimentContainer);
        this.title = root.findViewById(R.id.title);
        this.hobbiesContainer = root.findViewById(R.id.hobbiesContainer);
        setRootTag(root);
    }

    /** Shows the section's title and a chip a hobby (the row's title). */
    public void setData(@Nullable Object data) {
        this.mData = data;
        // A value that is not a Section, including null, is treated as no section, which blanks
        // the title.
        Section section = data instanceof Section ? (Section) data : null;
        title.setText(section == null ? null : section.getTitle());
        // Chips are removed first on every call, so binding twice leaves only the latest rows, and
        // a missing section or missing row list leaves the container empty.
        hobbiesContainer.removeAllViews();
        if (section == null || section.getData() == null) return;
        for (SectionData row : section.getData()) {
            // Each row inflates one chip, using the root's context, attached straight into
            // hobbiesContainer; a section with three rows yields three chips in row order.
            HobbyChipBinding.inflate(LayoutInflater.from(getRoot().getContext()), hobbiesContainer, true).chip.setText(row.getTitle());
        }
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static ListItemHobbiesInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView below attaches when asked.
        View root = inflater.inflate(R.layout.list_item_hobbies_interests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemHobbiesInterestsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
