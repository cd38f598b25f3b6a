/*
 * Abstract base that exposes the single recycler view of a menu fragment layout. The subclass
 * supplies that view to the constructor, which keeps it in a final field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_my_zalvara_hamburger_menu. */
public abstract class MyShaadiHamburgerMenuBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView menuRecycler;

    protected MyShaadiHamburgerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView menuRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuRecycler = menuRecycler;
    }
}
