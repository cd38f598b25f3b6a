/*
 * Inflates and binds the profile pager screen. inflate() builds the view tree and passes
 * DataBindingUtil's default component to the constructor, which finds the pager and the close
 * button and builds the toolbar and navigation holders. Both holders search the same root that the
 * outer constructor gets, so every id is resolved against the whole tree. The constructor leaves
 * the root's plain tag untouched and only calls setRootTag.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.profile_details.CarouselArrowView;

/** Binding for layout/fragment_profile_pager, which no mapper lists: it inflates and binds the layout itself. */
public class FragmentProfilePagerBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final NavigationLayout navigationLayout;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final Button btnClose;

    /** The pager's toolbar: back, the shown profile's name, its options menu. */
    public static class ToolbarLayout {
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final ImageView ivBack;
        @NonNull
        public final TextView tvTitle;
        @NonNull
        public final FrameLayout menuContainer;
        @NonNull
        public final ImageView ivMenu;

        /**
         * Package-private, so only this binding builds one; each field is root.findViewById of its
         * id across the whole layout.
         */
        ToolbarLayout(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            ivBack = root.findViewById(R.id.ivBack);
            tvTitle = root.findViewById(R.id.tvTitle);
            menuContainer = root.findViewById(R.id.menuContainer);
            ivMenu = root.findViewById(R.id.ivMenu);
        }
    }

    /** The previous and next arrows; each shows only while the pager can move that way. */
    public static class NavigationLayout {
        @NonNull
        public final CarouselArrowView navigationButtons;
        @NonNull
        public final View btnPrevious;
        @NonNull
        public final View btnNext;

        /**
         * Takes the full layout root rather than the arrows' container, so the three ids are found
         * anywhere in the tree.
         */
        NavigationLayout(View root) {
            navigationButtons = root.findViewById(R.id.navigationButtons);
            btnPrevious = root.findViewById(R.id.btnPrevious);
            btnNext = root.findViewById(R.id.btnNext);
        }
    }

    /**
     * bindingComponent may be null; inflate passes DataBindingUtil.getDefaultComponent(), which
     * stays null unless the app has set a default component.
     */
    public FragmentProfilePagerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewpager = root.findViewById(R.id.viewpager);
        this.navigationLayout = new NavigationLayout(root);
        this.toolbarLayout = new ToolbarLayout(root);
        this.btnClose = root.findViewById(R.id.btnClose);
        setRootTag(root);
    }

    /**
     * Always inflates without attaching, then adds the root to parent itself when asked; a true
     * flag with a null parent throws NullPointerException at addView. The binding is returned
     * whether or not the root was attached.
     */
    @NonNull
    public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent still supplies the root's LayoutParams here, even though inflation
        // never attaches it.
        View root = inflater.inflate(R.layout.fragment_profile_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfilePagerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
