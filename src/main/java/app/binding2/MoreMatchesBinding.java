/*
 * Collects the views of the more_matches layout: a matches list and a profile-icon strip (both
 * RecyclerViews), a see-all button, title and caption text, a loading view and a nested content
 * section. The constructor looks each one up by id, wraps the content section in its own binding
 * and tags the root. inflate inflates detached, attaches on request and binds with the default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/more_matches, which no mapper lists: it inflates and binds the layout itself. */
public class MoreMatchesBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView moreMatchesList;

    @NonNull
    public final Button seeAllButton;

    @NonNull
    public final RecyclerView profileIconList;

    @NonNull
    public final ContentSectionBinding contentSection;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView captionText;

    public MoreMatchesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.moreMatchesList = root.findViewById(R.id.moreMatchesList);
        // Field and id names differ here: seeAllButton is found by the id btn_see_all, so renaming
        // one does not rename the other.
        this.seeAllButton = root.findViewById(R.id.btn_see_all);
        this.profileIconList = root.findViewById(R.id.profileIconList);
        // The included section is handed to ContentSectionBinding.bind rather than kept as a bare
        // view, so this field holds that binding.
        this.contentSection = ContentSectionBinding.bind(root.findViewById(R.id.contentSection));
        this.loadingView = root.findViewById(R.id.loadingView);
        this.titleText = root.findViewById(R.id.titleText);
        this.captionText = root.findViewById(R.id.captionText);
        setRootTag(root);
    }

    @NonNull
    public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MoreMatchesBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
