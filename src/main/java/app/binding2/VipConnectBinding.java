/*
 * Holds the vip_connect view tree's ignore and connect buttons, plus a view state that is only
 * stored and handed back. Build it through inflate, which creates the tree from the layout, or
 * pass an already inflated root to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/vip_connect, which no mapper lists: it inflates and binds the layout itself. */
public class VipConnectBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnIgnore;

    @NonNull
    public final Button btnConnect;

    public VipConnectBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnIgnore = root.findViewById(R.id.btnIgnore);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        setRootTag(root);
    }

    @Nullable
    private Object mViewState;

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static VipConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets parent supply layout params. The root is attached on the
        // next line only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipConnectBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
