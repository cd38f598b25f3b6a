/*
 * Binds a layout of compliment and connect actions that declares no data variables, so its work is
 * mapping views and tracking one dirty flag. The public constructor calls mapBindings to fill an
 * eight-slot array and then passes the typed views to the base class. Slot 0 holds the
 * ConstraintLayout root, and slots 1 to 7 hold the views listed in sViewsWithIds. After that,
 * invalidateAll sets the flag and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;

public class ComplimentActionsBinding extends ComplimentActionsBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * The count 8 must be the largest index in sViewsWithIds plus one. An id mapped to 8 or higher
	 * would fall outside the array that mapBindings allocates.
	 */
	public ComplimentActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)); }

	private ComplimentActionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) { 
		// Arguments are picked by index, not in id order. For example, btnConnectNow (5) is passed
		// before btnAlneLix (3). Check sViewsWithIds before reordering.
		super(bindingComponent, root, 0, (ReactButton)views[1], (Button)views[5], (Button)views[3], (Group)views[7], (TextView)views[2], (TextView)views[6], (TextView)views[4]);
		// Starts fully dirty. invalidateAll() below narrows it to 1.
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout)views[0];
		// Clears the plain tag that mapBindings read from the root view. setRootTag then attaches
		// this binding to root under its own key, so DataBindingUtil.getBinding(root) can find it.
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

	@Override
	protected void executeBindings() { 
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btnCompliment, 1);
		sViewsWithIds.put(R.id.tvCompliment, 2);
		sViewsWithIds.put(R.id.btnAlneLix, 3);
		sViewsWithIds.put(R.id.tvViewContact, 4);
		sViewsWithIds.put(R.id.btnConnectNow, 5);
		sViewsWithIds.put(R.id.tvConnectNow, 6);
		sViewsWithIds.put(R.id.groupViewsForAnimation, 7);
	}
}
