/*
 * Finds four text views and two buttons under the root once, at construction, and exposes them as
 * final fields. Three untyped values, view, profile and contact state, sit beside them with plain
 * setters and getters. The setters only store, so no view changes until some caller reads a state
 * back and applies it to the fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_animated_texts, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutAnimatedTextsBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView textPlan;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textCaption;

    @NonNull
    public final Button buttonTertiary;

    /**
     * Starts null and stays null until setViewState is called; the profile and contact values
     * below work the same way, each independent of the others.
     */
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mProfileState;

    @Nullable
    private Object mContactState;

    public LayoutAnimatedTextsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when an id is missing under root, so each view field relies on
        // the layout defining its id.
        this.textPlan = root.findViewById(R.id.textPlan);
        this.buttonSecondary = root.findViewById(R.id.buttonSecondary);
        this.textDetail = root.findViewById(R.id.textDetail);
        this.textStatus = root.findViewById(R.id.textStatus);
        this.textCaption = root.findViewById(R.id.textCaption);
        this.buttonTertiary = root.findViewById(R.id.buttonTertiary);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setProfileState(@Nullable Object profileState) {
        this.mProfileState = profileState;
    }

    @Nullable
    public Object getProfileState() {
        return mProfileState;
    }

    public void setContactState(@Nullable Object contactState) {
        this.mContactState = contactState;
    }

    @Nullable
    public Object getContactState() {
        return mContactState;
    }

    /**
     * Builds the root unattached, so a non-null parent only supplies layout params, adds it to
     * parent when attachToParent is true, then wraps it with the default component.
     */
    @NonNull
    public static LayoutAnimatedTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_animated_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutAnimatedTextsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
