/*
 * Binds an about section card, putting the section's title and the value of its first data item
 * into two text views. setSection stores the section, sets dirty bit 0, notifies observers and
 * requests a rebind. invalidateAll sets bit 1 instead. executeBindings takes and clears the flags
 * under the lock, then writes both texts whenever either bit is set. hasPendingBindings is true
 * while any bit remains.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapters.TextBindingAdapter;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;
import com.zalvara.android.feature.custom.ExpandableTextView3;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.SectionData;

import java.util.List;

public class SectionAboutBinding extends AboutMeSectionBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	@NonNull
	private final CardView cardRoot;

	/**
	 * Ten slots: 0 is the CardView root, 3 to 9 come from sViewsWithIds, and 1 and 2 are the two
	 * bound text views. Those two are found by their binding tags, so they do not need ids.
	 */
	public SectionAboutBinding(DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)); }

	private SectionAboutBinding(DataBindingComponent bindingComponent, View root, Object[] views) { 
		super(bindingComponent, root, 0, (TextView)views[1], (ExpandableTextView3)views[2], (TextView)views[6], (FrameLayout)views[3], (ImageView)views[9], (AppCompatImageView)views[5], (LinearLayout)views[7], (ReactButton)views[4], (TextView)views[8]);
		this.dirtyFlags = -1L;
		// The title and description views carried binding tags used during mapping. Those tags are
		// cleared here, along with the root's, once the views are in hand.
		this.titleText.setTag(null);
		this.descriptionText.setTag(null);
		this.cardRoot = (CardView)views[0];
		this.cardRoot.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void setSection(Section section) {
		this.section = section;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		// Property observers are notified before the rebind is requested. The rebind itself runs
		// later, when executeBindings is called.
		this.notifyPropertyChanged(40);
		super.requestRebind();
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
			// Sets only bit 1. executeBindings() masks with 3, so a full invalidation rebinds the section just
			// like a new one.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

	@Override
	protected void executeBindings() { 
		long dirty;
		synchronized(this) {
			// Flags are copied and cleared together under the lock. A setSection that arrives
			// while the views are being written sets a bit again and forces another pass.
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Section currentSection = this.section;
		// Bit 0 marks a new section, bit 1 a full invalidation.
		long sectionDirty = dirty & 3L;
		String title = null;
		String value = null;
		if (sectionDirty != 0L) {
			List<SectionData> data = null;
			if (currentSection != null) {
				title = currentSection.getTitle();
				data = currentSection.getData();
			}

			SectionData firstItem = null;
			if (data != null) {
				// getFromList returns null for an empty list or an out-of-range index, so an empty
				// data list leaves value null.
				firstItem = ViewDataBinding.getFromList(data, 0);
			}

			if (firstItem != null) {
				value = firstItem.getValue();
			}
		}

		// A null section gives a null title and a null value, which clears both views rather than
		// leaving old text.
		if (sectionDirty != 0L) {
			TextBindingAdapter.setText(this.titleText, title);
			this.descriptionText.setText(value);
		}

	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.flComplimentContainer, 3);
		sViewsWithIds.put(R.id.react_button, 4);
		sViewsWithIds.put(R.id.img_compliment, 5);
		sViewsWithIds.put(R.id.expandable_text, 6);
		sViewsWithIds.put(R.id.linear_layout_view, 7);
		sViewsWithIds.put(R.id.textView_view_about_us, 8);
		sViewsWithIds.put(R.id.imageView_arrow, 9);
	}
}
