/*
 * Binds a carousel layout that has two recycler views, rvItemList and shimmerContent, two
 * constraint containers for loader and content, a title text, a view-all text and a see-all
 * button, each found by id once. inflate builds the layout without attaching it, adds it to the
 * parent on request, and constructs the binding with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/more_matches_carousel, which no mapper lists: it inflates and binds the layout itself. */
public class MoreMatchesCarouselBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView rvItemList;

    @NonNull
    public final Button btnSeeAll;

    @NonNull
    public final RecyclerView shimmerContent;

    @NonNull
    public final ConstraintLayout clLoader;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView txtTabTitle;

    @NonNull
    public final TextView txtViewAll;

    public MoreMatchesCarouselBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rvItemList = root.findViewById(R.id.rvItemList);
        // The id here is snake_case while the field is camelCase, so renaming the id in the layout
        // means changing this lookup.
        this.btnSeeAll = root.findViewById(R.id.btn_see_all);
        this.shimmerContent = root.findViewById(R.id.shimmerContent);
        this.clLoader = root.findViewById(R.id.clLoader);
        this.clContent = root.findViewById(R.id.clContent);
        this.txtTabTitle = root.findViewById(R.id.txtTabTitle);
        this.txtViewAll = root.findViewById(R.id.txtViewAll);
        setRootTag(root);
    }

    @NonNull
    public static MoreMatchesCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is invoked directly on
        // it.
        View root = inflater.inflate(R.layout.more_matches_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MoreMatchesCarouselBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
