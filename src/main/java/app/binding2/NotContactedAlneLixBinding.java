/*
 * Inflates a layout and keeps seven views from it, six of them buttons, plus two nullable state
 * values that callers store and read back. The static inflate creates the root and optionally adds
 * it to the parent. It then runs the constructor, which looks up each view and registers the root.
 * The state setters only store their argument and trigger no view update or change notice.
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

/** Binding for layout/not_contacted_alne_lix, which no mapper lists: it inflates and binds the layout itself. */
public class NotContactedAlneLixBinding extends PlainViewDataBinding {
    @NonNull
    public final View E;

    @NonNull
    public final Button btnAlneLixOnBoarding;

    @NonNull
    public final Button btnSendMessage;

    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button alneLixButton;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button dismissButton;

    /**
     * A lookup returns null for any id the inflated layout lacks, so each non-null field relies on
     * the layout defining that id.
     */
    public NotContactedAlneLixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.E = root.findViewById(R.id.E);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.btnSendMessage = root.findViewById(R.id.btnSendMessage);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.alneLixButton = root.findViewById(R.id.alneLixButton);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        setRootTag(root);
    }

    @Nullable
    private Object mViewState;

    /**
     * Stores the value as given, null included; getViewState returns it until the next call.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @Nullable
    private Object mCtaState;

    /**
     * Works like the view state: the value is stored as is, stays null until first set, and is
     * replaced on each call.
     */
    public void setCtaState(@Nullable Object ctaState) {
        this.mCtaState = ctaState;
    }

    @Nullable
    public Object getCtaState() {
        return mCtaState;
    }

    @NonNull
    public static NotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.not_contacted_alne_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NotContactedAlneLixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
