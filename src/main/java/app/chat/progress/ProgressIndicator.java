package app.chat.progress;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/**
 * Binding of the toolbar layout that container screens include as their content view: the
 * screen sets it as its action bar.
 */
public abstract class ProgressIndicator extends PlainViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    protected ProgressIndicator(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /** The binding of an included include_toolbar layout, through the app's mapper. */
    @NonNull
    public static ProgressIndicator bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
