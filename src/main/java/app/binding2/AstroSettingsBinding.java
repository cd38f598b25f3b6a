/*
 * Stores the eleven views of the astro settings layout that a concrete subclass finds and passes
 * to its constructor, giving screens typed access to the toolbar, progress bar, edit fields and
 * text rows. It keeps no state beyond these final references and neither inflates nor updates any
 * view itself.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_astro_settings_v2. */
public abstract class AstroSettingsBinding extends PlainViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView privacyValueText;

    @NonNull
    public final View privacyRow;

    @NonNull
    public final EditText editButton;

    @NonNull
    public final EditText editSection;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final TextView firstLineText;

    @NonNull
    public final TextView secondLineText;

    @NonNull
    public final TextView thirdLineText;

    /**
     * Arguments bind by position, and eight of them share a type with another (six TextViews, two
     * EditTexts), so a subclass that swaps two of them still compiles but writes the wrong view
     * into a field.
     */
    protected AstroSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar,
            TextView privacyValueText,
            View privacyRow,
            EditText editButton,
            EditText editSection,
            ProgressBar progressBar,
            TextView nameText,
            TextView detailsText,
            TextView firstLineText,
            TextView secondLineText,
            TextView thirdLineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.privacyValueText = privacyValueText;
        this.privacyRow = privacyRow;
        this.editButton = editButton;
        this.editSection = editSection;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.detailsText = detailsText;
        this.firstLineText = firstLineText;
        this.secondLineText = secondLineText;
        this.thirdLineText = thirdLineText;
    }
}
