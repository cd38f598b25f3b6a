/*
 * Drives two text views of layout_quare_van_blocked from setters. setMessage copies the message
 * into tvMessage, setShowDeleteCta switches ctaDelete between visible and gone, and setViewState
 * wires ctaDelete's click to the given DismissAction. The is-super flag is only stored. Each
 * setter also keeps its value, so the getters return what was last set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

import app.relationship.state.DismissAction;

/** Binding for layout/layout_quare_van_blocked, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutQuareVanBlockedBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView ctaDelete;

    private boolean mShowDeleteCta;

    private boolean mIsSuper;

    @Nullable
    private String mMessage;

    @Nullable
    private DismissAction mViewState;

    public LayoutQuareVanBlockedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.ctaDelete = root.findViewById(R.id.ctaDelete);
        setRootTag(root);
        // This has to run after ctaDelete is found, because the setter touches that view. As a
        // result ctaDelete starts gone until a caller shows it.
        setShowDeleteCta(false);
    }

    /** The delete cta shows only where the blocked member's card may be deleted from the list. */
    public void setShowDeleteCta(boolean showDeleteCta) {
        this.mShowDeleteCta = showDeleteCta;
        ctaDelete.setVisibility(showDeleteCta ? View.VISIBLE : View.GONE);
    }

    public boolean getShowDeleteCta() {
        return mShowDeleteCta;
    }

    public void setIsSuper(boolean isSuper) {
        this.mIsSuper = isSuper;
    }

    public boolean getIsSuper() {
        return mIsSuper;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        // A null message clears the text, since TextView shows null as empty.
        tvMessage.setText(message);
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /** Deleting dismisses the state's card. */
    public void setViewState(@Nullable DismissAction viewState) {
        this.mViewState = viewState;
        // A null state removes the click listener. A non-null state is captured by the lambda, so
        // a click calls dismiss on the state passed in this call. Setting a listener also makes
        // ctaDelete clickable.
        ctaDelete.setOnClickListener(viewState == null ? null : v -> viewState.dismiss());
    }

    @Nullable
    public DismissAction getViewState() {
        return mViewState;
    }

    @NonNull
    public static LayoutQuareVanBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quare_van_blocked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutQuareVanBlockedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
