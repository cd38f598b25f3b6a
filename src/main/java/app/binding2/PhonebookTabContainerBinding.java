/*
 * Abstract base holding a view pager and a tab layout that a concrete subclass supplies; it
 * declares no factory method, so instances come only from subclass constructors.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_phonebook_tab_container. */
public abstract class PhonebookTabContainerBinding extends PlainViewDataBinding {
    /**
     * Assigned once from the constructor; this class does not link the pager to the tabs.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    protected PhonebookTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager viewPager,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
