/*
 * Concrete activity_album_2 binding that finds albumContainer under root and hands it to the
 * abstract base.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_album_2. */
public class ActivityAlbum2Binding2 extends ActivityAlbum2Binding {
    public ActivityAlbum2Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.albumContainer));
        // Root's tag is cleared before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
