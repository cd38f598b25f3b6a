/*
 * Exposes the refine delegate's subheader text, its refine row, and that row's label and icon as
 * final fields, built from a fresh inflation or from an existing view via bind. Span, background
 * and foreground are three loose state slots. Each setter just stores its object and the matching
 * getter returns it, so they change no view and read null until set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_refine_delegate, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutMatchesRefineDelegateBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView textViewMatchesSubHeader;

    @NonNull
    public final LinearLayout linearLayoutMatchesRefine;

    @NonNull
    public final TextView textViewMatchesRefine;

    @NonNull
    public final ImageView imageViewRefineIcon;

    @Nullable
    private Object mSpan;

    @Nullable
    private Object mBackground;

    @Nullable
    private Object mForeground;

    public LayoutMatchesRefineDelegateBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById casts to the field's type, so a view of another class under one of these
        // ids throws ClassCastException here. A missing id leaves the field null.
        this.textViewMatchesSubHeader = root.findViewById(R.id.textViewMatchesSubHeader);
        this.linearLayoutMatchesRefine = root.findViewById(R.id.linearLayoutMatchesRefine);
        this.textViewMatchesRefine = root.findViewById(R.id.textViewMatchesRefine);
        this.imageViewRefineIcon = root.findViewById(R.id.imageViewRefineIcon);
        setRootTag(root);
    }

    public void setSpan(@Nullable Object span) {
        this.mSpan = span;
    }

    @Nullable
    public Object getSpan() {
        return mSpan;
    }

    /**
     * Holds the value on the binding only; the root view's own background is left as it is.
     */
    public void setBackground(@Nullable Object background) {
        this.mBackground = background;
    }

    @Nullable
    public Object getBackground() {
        return mBackground;
    }

    public void setForeground(@Nullable Object foreground) {
        this.mForeground = foreground;
    }

    @Nullable
    public Object getForeground() {
        return mForeground;
    }

    @NonNull
    public static LayoutMatchesRefineDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_matches_refine_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutMatchesRefineDelegateBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutMatchesRefineDelegateBinding bind(@NonNull View view) {
        // Wraps a view that is already laid out, doing the same four lookups without inflating
        // anything.
        return new LayoutMatchesRefineDelegateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
