/*
 * Holds public final references to the views of a profile-detail layout, for a subclass to bind.
 * The protected constructor takes the binding component, the root view and a local field count for
 * ViewDataBinding, then one view per field in declaration order, and stores each one. The class
 * declares no variables, listeners or binding steps.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for data-binding generated View Binding classes.
 *
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
        // Other views in hierarchy
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * contentLayout is one of eleven LinearLayout fields, the second-largest group after the
     * TextViews, so argument order matters most among these two types.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    /**
     * Many TextViews are passed next to each other, so two swapped arguments of one type still
     * compile and bind the wrong view.
     */
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView heightText;
    /**
     * One of three ConstraintLayout fields, with cardLayout and overlayCard; the same swap risk
     * applies among them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView professionText;
    @NonNull
    public final android.widget.TextView educationText;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final android.widget.LinearLayout photoLayout;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.LinearLayout badgeLayout;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * Declared as an ImageView despite its name, so text methods are unavailable and a cast to
     * TextView would throw ClassCastException.
     */
    @NonNull
    public final android.widget.ImageView statusText;
    /**
     * Also an ImageView, like statusText.
     */
    @NonNull
    public final android.widget.ImageView statusSubText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView dividerText;
    @NonNull
    public final android.widget.TextView footnoteText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * topDivider and bottomDivider are plain Views; only View methods are reachable on them
     * without a cast.
     */
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.LinearLayout quickInfoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    /**
     * leftPanel is one of six RelativeLayout fields, with rightPanel, optionsLayout, bottomBar,
     * actionBar and statusBar.
     */
    @NonNull
    public final android.widget.RelativeLayout leftPanel;
    @NonNull
    public final android.widget.RelativeLayout rightPanel;
    @NonNull
    public final android.widget.LinearLayout alneLixLayout;
    @NonNull
    public final android.widget.LinearLayout complimentLayout;
    @NonNull
    public final android.widget.LinearLayout requestLayout;
    @NonNull
    public final android.widget.LinearLayout sentLayout;
    @NonNull
    public final android.widget.RelativeLayout optionsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayCard;
    @NonNull
    public final android.widget.ImageButton optionsButton;
    @NonNull
    public final android.widget.RelativeLayout bottomBar;
    @NonNull
    public final android.widget.RelativeLayout actionBar;
    @NonNull
    public final android.widget.RelativeLayout statusBar;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    /**
     * requestText and sentText match requestLayout and sentLayout by name only; this class does
     * not link them.
     */
    @NonNull
    public final android.widget.TextView requestText;
    @NonNull
    public final android.widget.TextView sentText;
    /**
     * A view of type indicator.ProgressIndicatorView. In DiscoverOverlapBindingImpl, by contrast,
     * overlapImage is an included OverlapImageBinding driven by its parent.
     */
    @NonNull
    public final indicator.ProgressIndicatorView overlapImage;
    /**
     * ctaText starts a run of twelve TextView fields ending with captionText, the longest stretch
     * of one type in the parameter list.
     */
    @NonNull
    public final android.widget.TextView ctaText;
    @NonNull
    public final android.widget.TextView ctaSubText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView limitText;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView helperText;
    @NonNull
    public final android.widget.TextView captionText;

    /**
     * Arguments are matched to fields only by position, and the order here matches the field order
     * above. A subclass passing its mapped views must keep that order, since neighbours of the
     * same type can be swapped without a compile error.
     */
    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout contentLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView nameText
        , android.widget.TextView ageText
        , android.widget.TextView heightText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView locationText
        , android.widget.TextView professionText
        , android.widget.TextView educationText
        , android.widget.LinearLayout actionsLayout
        , android.widget.LinearLayout photoLayout
        , android.widget.TextView badgeText
        , android.widget.LinearLayout badgeLayout
        , android.widget.ImageView photoImage
        , android.widget.ImageView iconImage
        , android.widget.ImageView statusText
        , android.widget.ImageView statusSubText
        , android.widget.TextView detailText
        , android.widget.TextView summaryText
        , android.widget.TextView dividerText
        , android.widget.TextView footnoteText
        , android.widget.TextView infoText
        , android.widget.TextView tagText
        , android.view.View topDivider
        , android.view.View bottomDivider
        , android.widget.LinearLayout quickInfoLayout
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , android.widget.RelativeLayout leftPanel
        , android.widget.RelativeLayout rightPanel
        , android.widget.LinearLayout alneLixLayout
        , android.widget.LinearLayout complimentLayout
        , android.widget.LinearLayout requestLayout
        , android.widget.LinearLayout sentLayout
        , android.widget.RelativeLayout optionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout overlayCard
        , android.widget.ImageButton optionsButton
        , android.widget.RelativeLayout bottomBar
        , android.widget.RelativeLayout actionBar
        , android.widget.RelativeLayout statusBar
        , android.widget.LinearLayout tagLayout
        , android.widget.TextView requestText
        , android.widget.TextView sentText
        , indicator.ProgressIndicatorView overlapImage
        , android.widget.TextView ctaText
        , android.widget.TextView ctaSubText
        , android.widget.TextView timeText
        , android.widget.TextView limitText
        , android.widget.TextView noticeText
        , android.widget.TextView hintText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView helperText
        , android.widget.TextView captionText
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks. DiscoverOverlapBindingImpl passes 1 and InboxProfileCardBindingImpl passes 0 to
        // their own bases, matching the field ids their onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        // Java requires each final field to be assigned exactly once before the constructor
        // returns, so adding a view means adding a field, a parameter and an assignment together.
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.headerLayout = headerLayout;
        this.locationText = locationText;
        this.professionText = professionText;
        this.educationText = educationText;
        this.actionsLayout = actionsLayout;
        this.photoLayout = photoLayout;
        this.badgeText = badgeText;
        this.badgeLayout = badgeLayout;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.statusSubText = statusSubText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.dividerText = dividerText;
        this.footnoteText = footnoteText;
        this.infoText = infoText;
        this.tagText = tagText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.quickInfoLayout = quickInfoLayout;
        this.cardLayout = cardLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.alneLixLayout = alneLixLayout;
        this.complimentLayout = complimentLayout;
        this.requestLayout = requestLayout;
        this.sentLayout = sentLayout;
        this.optionsLayout = optionsLayout;
        this.overlayCard = overlayCard;
        this.optionsButton = optionsButton;
        this.bottomBar = bottomBar;
        this.actionBar = actionBar;
        this.statusBar = statusBar;
        this.tagLayout = tagLayout;
        this.requestText = requestText;
        this.sentText = sentText;
        // Stored as the view itself; no contained-binding registration happens here.
        this.overlapImage = overlapImage;
        this.ctaText = ctaText;
        this.ctaSubText = ctaSubText;
        this.timeText = timeText;
        this.limitText = limitText;
        this.noticeText = noticeText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.helperText = helperText;
        // Last of the assignments; after it the object is complete, and the constructor has no
        // other work.
        this.captionText = captionText;
    }

}
