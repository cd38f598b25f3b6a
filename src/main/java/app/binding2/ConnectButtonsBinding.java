/*
 * Binds a layout of four buttons and two text views that declares no data variables. The public
 * constructor maps views into a seven-slot array, where slot 0 is the ConstraintLayout root and
 * slots 1 to 6 come from sViewsWithIds, then passes them in a fixed order to the base class. A
 * single dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public class ConnectButtonsBinding extends ConnectBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Seven slots: the root plus six ids numbered 1 to 6.
	 */
	public ConnectButtonsBinding(DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)); }

	private ConnectButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) { 
		// Views are passed by index: btnConnect (6) comes first, then button14, button15 and
		// button16 (3, 4, 5), then textView31 (1) and textView40 (2). Reordering sViewsWithIds
		// without changing these indexes hands the wrong views to the base class.
		super(bindingComponent, root, 0, (Button)views[6], (Button)views[3], (Button)views[4], (Button)views[5], (TextView)views[1], (TextView)views[2]);
		// Starts fully dirty. invalidateAll() below then narrows it to 1.
		this.dirtyFlags = -1L;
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
		sViewsWithIds.put(R.id.textView31, 1);
		sViewsWithIds.put(R.id.textView40, 2);
		sViewsWithIds.put(R.id.button14, 3);
		sViewsWithIds.put(R.id.button15, 4);
		sViewsWithIds.put(R.id.button16, 5);
		sViewsWithIds.put(R.id.btnConnect, 6);
	}
}
