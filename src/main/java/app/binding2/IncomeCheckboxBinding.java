/*
 * Binds a ConstraintLayout that holds one MaterialCheckBox and declares no data variables.
 * mapBindings fills two slots, the root in slot 0 and cb_income in slot 1, and the checkbox goes
 * to the base class. One dirty flag tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.nairshaadi.android.R;

public class IncomeCheckboxBinding extends IncomeCheckboxBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Two slots, root plus the single id in sViewsWithIds.
	 */
	public IncomeCheckboxBinding(DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)); }

	private IncomeCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] views) { 
		super(bindingComponent, root, 0, (MaterialCheckBox)views[1]);
		// Starts fully dirty. invalidateAll() below narrows it to 1.
		this.dirtyFlags = -1L;
		// The cast needs the layout root to be a ConstraintLayout. Any other root type throws
		// here.
		this.rootLayout = (ConstraintLayout)views[0];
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

	/**
	 * Returns false, because no observable fields are registered, so changes never trigger a
	 * rebind.
	 */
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
		sViewsWithIds.put(R.id.cb_income, 1);
	}
}
