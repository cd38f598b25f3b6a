/*
 * Abstract binding base for a privacy settings bottom-sheet layout, holding a radio group, three
 * radio buttons, save and cancel buttons, and two container views. It has no inflate or bind
 * factory. A subclass finds the views and passes them to the protected constructor, which stores
 * each one as a final field.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_dialog_astro_privacy_settings. */
public abstract class PrivacyBottomSheetBinding extends PlainViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The three radio buttons are stored separately from radioGroup, and the constructor does not
     * check that they sit inside it.
     */
    @NonNull
    public final RadioButton rdBtnVisibleAll;

    @NonNull
    public final RadioButton rdBtnVisibleToConnectedAccepted;

    @NonNull
    public final RadioButton rdBtnHiddenAll;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button cancelButton;

    /**
     * This field is typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View layoutContacted;

    @NonNull
    public final LinearLayout layoutHideAll;

    protected PrivacyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup radioGroup,
            RadioButton rdBtnVisibleAll,
            RadioButton rdBtnVisibleToConnectedAccepted,
            RadioButton rdBtnHiddenAll,
            Button saveButton,
            Button cancelButton,
            View layoutContacted,
            LinearLayout layoutHideAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rdBtnVisibleAll = rdBtnVisibleAll;
        this.rdBtnVisibleToConnectedAccepted = rdBtnVisibleToConnectedAccepted;
        this.rdBtnHiddenAll = rdBtnHiddenAll;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.layoutContacted = layoutContacted;
        this.layoutHideAll = layoutHideAll;
    }
}
