/*
 * Caches the eight child views of the stack drag overlay so swipe code can reach them without
 * repeated lookups. The constructor resolves each id once, then clears the root tag before
 * setRootTag; bind instead obtains the binding for an existing view through DataBindingUtil.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_drag_overlay: the overlay a stack card shows while swiped. */
public class LayoutStackDragOverlayBinding extends PlainViewDataBinding {
    @NonNull
    public final View clOverlay;

    @NonNull
    public final View overlayBg;

    /**
     * The three side views are typed as plain View, while their tv counterparts are TextView, so
     * only the labels offer text methods without a cast.
     */
    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvCenter;

    public LayoutStackDragOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.clOverlay = root.findViewById(R.id.clOverlay);
        this.overlayBg = root.findViewById(R.id.overlayBg);
        this.viewLeft = root.findViewById(R.id.viewLeft);
        this.viewRight = root.findViewById(R.id.viewRight);
        this.viewCenter = root.findViewById(R.id.viewCenter);
        this.tvLeft = root.findViewById(R.id.tvLeft);
        this.tvRight = root.findViewById(R.id.tvRight);
        this.tvCenter = root.findViewById(R.id.tvCenter);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutStackDragOverlayBinding bind(@NonNull View view) {
        // The generic result is cast to this class on return, so a view bound to some other
        // layout's binding fails here with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
