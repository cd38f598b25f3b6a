/*
 * Holds two views supplied by a subclass and inflates its layout through DataBindingUtil, which
 * picks the concrete binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_not_contacted. */
public abstract class NotContactedBinding extends PlainViewDataBinding {
    @NonNull
    public final View drViewedAllTxtBack;

    @NonNull
    public final Button closeButton;

    /**
     * Stores the views exactly as passed; subclasses look them up before calling this constructor.
     */
    protected NotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View drViewedAllTxtBack,
            Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drViewedAllTxtBack = drViewedAllTxtBack;
        this.closeButton = closeButton;
    }

    @NonNull
    public static NotContactedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are dropped. The binding comes from
        // DataBindingUtil's registered mapper.
        return DataBindingUtil.inflate(inflater, R.layout.layout_not_contacted, null, false);
    }
}
