/*
 * Exposes six views of the free-inbox cta layout as final fields: ctaWhatsapp, ctaWriteMessage and
 * ctaViewContact, plus the message, view-contact and tvWhatsapp texts. Six further slots are plain
 * Object fields: caption text, the is-super value, a view state and three listeners. Their setters
 * only store the object and their getters return it. Nothing here sets text or attaches a
 * listener, so text and clicks are handled through the view fields.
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

/** Binding for layout/layout_quare_van_whatsapp_cta_free_inbox, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutQuareVanWhatsappCtaFreeInboxBinding extends PlainViewDataBinding {
    @NonNull
    public final View ctaWhatsapp;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvViewContact;

    @NonNull
    public final TextView tvWhatsapp;

    @NonNull
    public final TextView ctaWriteMessage;

    @NonNull
    public final View ctaViewContact;

    @Nullable
    private Object mCaptionText;

    @Nullable
    private Object mIsSuper;

    @Nullable
    private Object mProfileActionListener;

    @Nullable
    private Object mActionListener;

    @Nullable
    private Object mViewState;

    @Nullable
    private Object mConnectActionListener;

    public LayoutQuareVanWhatsappCtaFreeInboxBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup casts to the field's type. ctaWhatsapp and ctaViewContact are kept as plain
        // View, so any view class fits those ids, while the four text ids must be TextViews.
        this.ctaWhatsapp = root.findViewById(R.id.ctaWhatsapp);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.tvViewContact = root.findViewById(R.id.tvViewContact);
        this.tvWhatsapp = root.findViewById(R.id.tvWhatsapp);
        this.ctaWriteMessage = root.findViewById(R.id.ctaWriteMessage);
        this.ctaViewContact = root.findViewById(R.id.ctaViewContact);
        setRootTag(root);
    }

    public void setCaptionText(@Nullable Object captionText) {
        this.mCaptionText = captionText;
    }

    @Nullable
    public Object getCaptionText() {
        return mCaptionText;
    }

    public void setIsSuper(@Nullable Object isSuper) {
        this.mIsSuper = isSuper;
    }

    @Nullable
    public Object getIsSuper() {
        return mIsSuper;
    }

    /**
     * Stored as an Object only; this setter does not give ctaViewContact or any other cta a click
     * handler.
     */
    public void setProfileActionListener(@Nullable Object profileActionListener) {
        this.mProfileActionListener = profileActionListener;
    }

    @Nullable
    public Object getProfileActionListener() {
        return mProfileActionListener;
    }

    public void setActionListener(@Nullable Object actionListener) {
        this.mActionListener = actionListener;
    }

    @Nullable
    public Object getActionListener() {
        return mActionListener;
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setConnectActionListener(@Nullable Object connectActionListener) {
        this.mConnectActionListener = connectActionListener;
    }

    @Nullable
    public Object getConnectActionListener() {
        return mConnectActionListener;
    }

    @NonNull
    public static LayoutQuareVanWhatsappCtaFreeInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent but not attached, so it picks up the parent's
        // layout params. addView below attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_quare_van_whatsapp_cta_free_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutQuareVanWhatsappCtaFreeInboxBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
