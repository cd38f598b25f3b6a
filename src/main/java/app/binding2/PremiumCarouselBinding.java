/*
 * Binds a CardView-rooted carousel card, passing its inner ConstraintLayout, CircleImageView and
 * header TextView to PremiumCarouselBase and exposing a RecyclerView. There are no data variables,
 * so executeBindings only clears the dirty flag. inflate builds the view tree itself and then runs
 * the public constructor, which maps the views and marks the binding dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class PremiumCarouselBinding extends PremiumCarouselBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CardView cardRoot;

    /** The carousel's own list of cards. */
    @NonNull
    public final RecyclerView carousel;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.constraint_layout_main, 1);
        sViewsWithIds.put(R.id.img_premium_carousal, 2);
        sViewsWithIds.put(R.id.tv_premium_header_name, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public PremiumCarouselBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root CardView at index 0 and the three registered ids at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PremiumCarouselBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CircleImageView) bindings[2], (TextView) bindings[3]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // The RecyclerView is not in sViewsWithIds, so it is looked up on the root by id instead
        // of coming from the mapped array.
        this.carousel = root.findViewById(R.id.carousel);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PremiumCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so passing attachToParent as true
        // needs a non-null parent; the binding is then built from this view with the default
        // component.
        View root = inflater.inflate(R.layout.premium_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumCarouselBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
