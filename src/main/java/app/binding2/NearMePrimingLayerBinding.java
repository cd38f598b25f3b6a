/*
 * Backs the near_me_priming_layer sheet. The constructor resolves ten views by id and tags the
 * root: five spinning elements, the allow-access text, a bottom button, a close view, a progress
 * loader and a content frame. Four untyped values (permission message, sheet title, a female flag
 * and an image URL) are stored through setter and getter pairs that act only on their own field.
 * inflate builds the view tree, and the one-argument overload inflates with no parent and no
 * attach.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/near_me_priming_layer, which no mapper lists: it inflates and binds the layout itself. */
public class NearMePrimingLayerBinding extends PlainViewDataBinding {
    /**
     * Typed only as View and kept as five separate fields with no array grouping them, so code
     * acting on all five must name each one.
     */
    @NonNull
    public final View spinElementFirst;

    @NonNull
    public final View spinElementSecond;

    @NonNull
    public final View spinElementThird;

    @NonNull
    public final View spinElementFourth;

    @NonNull
    public final View spinElementFifth;

    @NonNull
    public final TextView textViewAllowAccess;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final View close;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final FrameLayout content;

    /**
     * These four fields hold untyped values. Each starts null, and its getter returns the last
     * value set, with no view refreshed when it changes.
     */
    @Nullable
    private Object mPermissionMessage;

    @Nullable
    private Object mSheetTitle;

    /**
     * Stored as Object rather than a boolean, so any value, including null, is accepted.
     */
    @Nullable
    private Object mIsFemale;

    @Nullable
    private Object mImageUrl;

    public NearMePrimingLayerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.spinElementFirst = root.findViewById(R.id.spinElementFirst);
        this.spinElementSecond = root.findViewById(R.id.spinElementSecond);
        this.spinElementThird = root.findViewById(R.id.spinElementThird);
        this.spinElementFourth = root.findViewById(R.id.spinElementFourth);
        this.spinElementFifth = root.findViewById(R.id.spinElementFifth);
        this.textViewAllowAccess = root.findViewById(R.id.textViewAllowAccess);
        this.bottomButton = root.findViewById(R.id.bottomButton);
        this.close = root.findViewById(R.id.close);
        this.loader = root.findViewById(R.id.loader);
        this.content = root.findViewById(R.id.content);
        setRootTag(root);
    }

    public void setPermissionMessage(@Nullable Object permissionMessage) {
        this.mPermissionMessage = permissionMessage;
    }

    @Nullable
    public Object getPermissionMessage() {
        return mPermissionMessage;
    }

    public void setSheetTitle(@Nullable Object sheetTitle) {
        this.mSheetTitle = sheetTitle;
    }

    @Nullable
    public Object getSheetTitle() {
        return mSheetTitle;
    }

    public void setIsFemale(@Nullable Object isFemale) {
        this.mIsFemale = isFemale;
    }

    @Nullable
    public Object getIsFemale() {
        return mIsFemale;
    }

    public void setImageUrl(@Nullable Object imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @Nullable
    public Object getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static NearMePrimingLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.near_me_priming_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NearMePrimingLayerBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static NearMePrimingLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not turned into layout params, so the
        // caller either sets them or adds the view where defaults fit.
        return inflate(inflater, null, false);
    }
}
