/*
 * Binds a FrameLayout that wraps one radio button and declares no data variables. The constructor
 * maps two slots, with the root frame in slot 0 and the rb_contact_filter radio button in slot 1,
 * and passes the button to the base class. invalidateAll sets a single dirty flag and requests a
 * rebind. executeBindings only clears the flag, because there is nothing to copy into the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public class ContactFilterRadioBinding extends ContactFilterRadioBaseBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * Two slots: 0 for the root frame and 1 for the radio button mapped in sViewsWithIds.
	 */
	public ContactFilterRadioBinding(DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)); }

	private ContactFilterRadioBinding(DataBindingComponent bindingComponent, View root, Object[] views) { 
		super(bindingComponent, root, 0, (AppCompatRadioButton)views[1]);
		// Starts fully dirty. invalidateAll() below narrows it to 1.
		this.dirtyFlags = -1L;
		// The root is reached only through slot 0, so the cast fails if the layout root is not a
		// FrameLayout.
		this.rootLayout = (FrameLayout)views[0];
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
	 * Always false, because the layout observes no fields, so field changes never set dirty bits.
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
		sViewsWithIds.put(R.id.rb_contact_filter, 1);
	}
}
