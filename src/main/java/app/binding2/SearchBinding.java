/*
 * Holds the views of activity_search that a subclass passes in: the results list, a drawer layout,
 * a progress bar and nested OtherOptionBinding, ErrorViewBinding and SearchBarBinding instances.
 * This class looks up nothing itself. The constructor only stores what it receives, and every
 * field is final, so each reference stays fixed once the binding is built.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_search. */
public abstract class SearchBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final OtherOptionBinding otherOption;

    @NonNull
    public final ErrorViewBinding errorView;

    /**
     * The search bar's own binding, through which its closeButton and searchInput are reached.
     */
    @NonNull
    public final SearchBarBinding searchBar;

    @NonNull
    public final ProgressBar progressBar;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView searchList,
            DrawerLayout drawerLayout,
            OtherOptionBinding otherOption,
            ErrorViewBinding errorView,
            SearchBarBinding searchBar,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchList = searchList;
        this.drawerLayout = drawerLayout;
        this.otherOption = otherOption;
        this.errorView = errorView;
        this.searchBar = searchBar;
        this.progressBar = progressBar;
    }
}
