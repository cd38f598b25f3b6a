package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_update_email_cta. */
public abstract class ResultViewBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final View messageView;

    @NonNull
    public final View resultView;

    @NonNull
    public final View fadeToResult;

    protected ResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressView,
            View messageView,
            View resultView,
            View fadeToResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.messageView = messageView;
        this.resultView = resultView;
        this.fadeToResult = fadeToResult;
    }
}
