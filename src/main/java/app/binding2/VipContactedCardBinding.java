/*
 * Binds the vip_contacted_card tree: its connect and ignore buttons, found once by id, and a view
 * state that callers store and read. It uses the same button ids as the vip_connect_card binding
 * but also carries the view state that one lacks.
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

/** Binding for layout/vip_contacted_card, which no mapper lists: it inflates and binds the layout itself. */
public class VipContactedCardBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button ignoreButton;

    @Nullable
    private Object mViewState;

    public VipContactedCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.ignoreButton = root.findViewById(R.id.ignoreButton);
        setRootTag(root);
    }

    /**
     * Replaces any earlier state. Null is allowed, and null is what getViewState returns until the
     * first call.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static VipContactedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent returns whatever component was set through
        // DataBindingUtil.setDefaultComponent, or null if none was; the constructor's parameter is
        // marked @Nullable to take either.
        View root = inflater.inflate(R.layout.vip_contacted_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipContactedCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
