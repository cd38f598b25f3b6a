/*
 * Binds the vip_contacted tree, keeping its reminderInfoView as a plain View and an untyped view
 * state that callers store and read back. inflate builds the tree and the binding together; the
 * constructor alone needs a root already inflated from this layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/vip_contacted, which no mapper lists: it inflates and binds the layout itself. */
public class VipContactedBinding extends PlainViewDataBinding {
    @NonNull
    public final View reminderInfoView;

    @Nullable
    private Object mViewState;

    public VipContactedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The field is typed as View rather than a narrower widget type, so any view class
        // carrying this id fits without a cast failure.
        this.reminderInfoView = root.findViewById(R.id.reminderInfoView);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static VipContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_contacted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipContactedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
