/*
 * Builds a plain list of album names from the arguments. A missing or non-list GALLERY_ALBUM
 * argument gives an empty list. A host activity that is not an OnAlbumSelectedListener gets no
 * callback on a tap.
 */
package com.zalvara.android.feature.photo.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import gallery.OnAlbumSelectedListener

/** Lists the device albums GalleryActivity hands it ("GALLERY_ALBUM"); a tap tells the activity which album was picked. */
class GalleryAlbumfragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val albums = (arguments?.getSerializable("GALLERY_ALBUM") as? ArrayList<GalleryAlbum>).orEmpty()
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, albums.map { it.name })
            // position indexes the same albums list the adapter was built from, so the name passed
            // on matches the row that was tapped.
            setOnItemClickListener { _, _, position, _ ->
                (activity as? OnAlbumSelectedListener)?.onAlbumSelected(albums[position].name)
            }
        }
    }
}
