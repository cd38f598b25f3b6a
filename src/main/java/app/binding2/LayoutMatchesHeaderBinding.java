/*
 * Gives typed access to the matches header, built either from a fresh inflation or, through bind,
 * from a view that already has its structure. The constructor finds two included blocks by id and
 * hands each block's root to a small holder that looks up its own children. Callers then reach the
 * current-view, switch-view and edit-preferences buttons and the subtitle text through
 * layoutHeaderV2 and layoutSubHeader. No state is kept beyond these view references.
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

/** Binding for layout/matches_fragment_layout_matches_header, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutMatchesHeaderBinding extends PlainViewDataBinding {
    @NonNull
    public final HeaderV2 layoutHeaderV2;

    @NonNull
    public final SubHeader layoutSubHeader;

    /** The included header v2 row: the current-view, switch-view and edit-preferences buttons. */
    public static final class HeaderV2 {
        public final View buttonCurrentView;
        public final View buttonSwitchView;
        public final View buttonEditPreferences;

        /**
         * Each lookup searches only the given block and its descendants, so an id absent there
         * leaves its field null.
         */
        HeaderV2(View root) {
            buttonCurrentView = root.findViewById(R.id.buttonCurrentView);
            buttonSwitchView = root.findViewById(R.id.buttonSwitchView);
            buttonEditPreferences = root.findViewById(R.id.buttonEditPreferences);
        }
    }

    /** The included sub header: its subtitle text. */
    public static final class SubHeader {
        public final TextView textViewSubTitle;

        SubHeader(View root) {
            textViewSubTitle = root.findViewById(R.id.textViewSubTitle);
        }
    }

    public LayoutMatchesHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both included blocks must be present. A missing id yields null here, and the holder's
        // constructor then fails when it calls findViewById on it.
        this.layoutHeaderV2 = new HeaderV2(root.findViewById(R.id.layoutHeaderV2));
        this.layoutSubHeader = new SubHeader(root.findViewById(R.id.layoutSubHeader));
        setRootTag(root);
    }

    @NonNull
    public static LayoutMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_fragment_layout_matches_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutMatchesHeaderBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutMatchesHeaderBinding bind(@NonNull View view) {
        // Skips inflation, so the view passed must already carry the layoutHeaderV2 and
        // layoutSubHeader ids.
        return new LayoutMatchesHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
