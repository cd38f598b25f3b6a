/*
 * Abstract base of the about section's binding. It holds the title, description, expand controls,
 * compliment views, react button and view-more text, all handed in by a subclass's constructor,
 * plus the Section being shown. inflate lets data binding choose the concrete class for the
 * layout, and subclasses bind the section through setSection.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;
import com.zalvara.android.feature.custom.ExpandableTextView3;
import com.zalvara.android.feature.profile.detail.data.Section;

/** Base of SectionAboutBinding: the views its constructor passes, in that order. */
public abstract class AboutMeSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ExpandableTextView3 descriptionText;

    @NonNull
    public final TextView expandableText;

    @NonNull
    public final FrameLayout flComplimentContainer;

    @NonNull
    public final ImageView ivExpandArrow;

    @NonNull
    public final AppCompatImageView imgCompliment;

    @NonNull
    public final LinearLayout expandableLayout;

    @NonNull
    public final ReactButton reactButton;

    @NonNull
    public final TextView tvViewMore;

    @Nullable
    protected Section section;

    protected AboutMeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            ExpandableTextView3 descriptionText,
            TextView expandableText,
            FrameLayout flComplimentContainer,
            ImageView ivExpandArrow,
            AppCompatImageView imgCompliment,
            LinearLayout expandableLayout,
            ReactButton reactButton,
            TextView tvViewMore) {
        // The views are stored exactly as given. A subclass must pass them in this order: several
        // share a type, so a swapped TextView would not be caught.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.expandableText = expandableText;
        this.flComplimentContainer = flComplimentContainer;
        this.ivExpandArrow = ivExpandArrow;
        this.imgCompliment = imgCompliment;
        this.expandableLayout = expandableLayout;
        this.reactButton = reactButton;
        this.tvViewMore = tvViewMore;
    }

    @NonNull
    public static AboutMeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the binding it makes for
        // list_item_delegate_about_v3 must be a subclass of this class, or the call throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_delegate_about_v3, parent, attachToParent);
    }

    /**
     * Returning false tells callers of setVariable that no variable id is handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    public abstract void setSection(@Nullable Section section);

    /**
     * Returns the protected field, so it holds a section only if the subclass's setSection stores
     * one there; it is null before that.
     */
    @Nullable
    public Section getSection() { return section; }
}
