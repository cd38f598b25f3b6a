/*
 * Abstract binding for a layout with two buttons and three text views, created through inflate
 * rather than by direct construction. Both inflate overloads end in inflateInternal with the same
 * layout resource; the three-argument form supplies the default DataBindingComponent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class NotContactedVipBinding2 extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * This parameter order is the contract with the concrete subclass: the two buttons come first,
     * then the three text views.
     */
    protected NotContactedVipBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, TextView textFirst, TextView textSecond,
            TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @NonNull
    public static NotContactedVipBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever component was last installed with DataBindingUtil.setDefaultComponent,
        // which is null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedVipBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes the binding for this layout is this type or a subclass; attachToRoot
        // decides whether the inflated view is added to root.
        return (NotContactedVipBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_2, root, attachToRoot, component);
    }
}
