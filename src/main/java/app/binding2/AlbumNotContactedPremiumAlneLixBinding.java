/*
 * Gives typed access to the one button of the album_not_contacted_premium_alne_lix layout and
 * keeps two untyped values, a view state and an active call to action, which callers store and
 * read back. inflate builds the view tree, then the constructor finds the button under the root
 * and tags the root.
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

/** Binding for layout/album_not_contacted_premium_alne_lix, which no mapper lists: it inflates and binds the layout itself. */
public class AlbumNotContactedPremiumAlneLixBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLix;

    @Nullable
    private Object mViewState;

    @Nullable
    private Object mActiveCta;

    public AlbumNotContactedPremiumAlneLixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches root and its children, and the result is cast to Button, so a view
        // of another class under this id throws ClassCastException here.
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        setRootTag(root);
    }

    /**
     * Only keeps the reference; no view in this class changes when it is set.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setActiveCta(@Nullable Object activeCta) {
        this.mActiveCta = activeCta;
    }

    @Nullable
    public Object getActiveCta() {
        return mActiveCta;
    }

    @NonNull
    public static AlbumNotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // while parent still supplies layout params. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.album_not_contacted_premium_alne_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlbumNotContactedPremiumAlneLixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
