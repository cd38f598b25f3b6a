/*
 * Builds in code a title with the album name above a three-column grid of the album's photos, both
 * read from the arguments. The grid's adapter works on the photo list directly. Each cell is an
 * ImageView that shows the photo's uri and uses its title as the content description.
 */
package com.zalvara.android.feature.photo.gallery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * The photos of one device album, which GalleryActivity opens with the album's name and photo
 * list; the app graph injects it.
 */
class GalleryPhotoListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment was created without arguments; a missing photo list only gives an
        // empty grid.
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val photos = (args.getSerializable("Gallery_PHOTO_LIST") as? ArrayList<CommonPhotoUploadPojo>).orEmpty()
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString("Album_name") })
            addView(GridView(context).apply {
                numColumns = 3
                adapter = object : android.widget.BaseAdapter() {
                    override fun getCount() = photos.size
                    override fun getItem(position: Int) = photos[position]
                    override fun getItemId(position: Int) = position.toLong()
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
                        ((convertView as? ImageView) ?: ImageView(context).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240)
                        }).apply {
                            contentDescription = photos[position].title
                            // A photo with no uri passes null, which clears the cell so that a
                            // reused one keeps no earlier photo.
                            setImageURI(photos[position].uri?.let(Uri::parse))
                        }
                }
            })
        }
    }
}
