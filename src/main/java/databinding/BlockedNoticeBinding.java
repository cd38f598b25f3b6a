/*
 * Inflates the blocked-notice layout through its static inflate, finds its container frame by id,
 * and holds two untyped, nullable values set through setViewModel and setData. Those values are
 * only stored and returned; nothing in this class pushes them into views. Unlike the mapped
 * bindings, the constructor does not clear the root's tag before setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/blocked_notice, which no mapper lists: it inflates and binds the layout itself. */
public class BlockedNoticeBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public BlockedNoticeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Inflates with attach set to false so the parent only supplies layout parameters, then adds
     * the view by hand. parent must be non-null when attachToParent is true, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static BlockedNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blocked_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BlockedNoticeBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
