/*
 * Binds layout_profile_contacted through DataBindingUtil rather than inflating it directly. It
 * holds a viewState value that setViewState stores and getViewState returns without changing any
 * view.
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

/** Binding for layout/layout_profile_contacted. */
public class ProfileContactedBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    public ProfileContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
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
    public static ProfileContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate builds the binding through the app's registered mapper and
        // returns it as the requested type. This works only if that mapper maps this layout to
        // ProfileContactedBinding.
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_contacted, parent, attachToParent);
    }
}
