/*
 * Builds a two-column staggered grid of the signed-in member's photos. onCreate loads them once
 * through a photo repository that it builds itself, puts the profile photo ahead of the rest, and
 * gives the adapter one state for each photo that has a usable URL. The first of those states is
 * drawn large and the rest small. If preferences hold no member id, nothing loads and the grid
 * stays empty.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.di3.InjectorHolder
import appsupport.DefaultApiDomains
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import gateway.ApiGatewayImpl
import kotlinx.coroutines.launch
import member.photo.adapter.LargePhotoState
import member.photo.adapter.SmallPhotoState
import member.photo.adapter.photoDelegatesAdapter
import memberphoto.MemberPhotoRepositoryImpl
import result.Success

/**
 * The member's own photo screen that the cards' "add photo" prompts open, with their data as extras:
 * the member's photos from the photo service, the profile photo first and full width.
 */
class MemberPhotoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.upload_photo_album_title)
        setContentView(R.layout.fragment_member_photo)
        val adapter = photoDelegatesAdapter({}, Glide.with(this))
        findViewById<RecyclerView>(R.id.member_photos).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = adapter
        }
        // The repository is built here rather than injected. Its headers come from a lambda, so
        // the injector is asked for them each time the lambda runs.
        val repository = MemberPhotoRepositoryImpl(ApiGatewayImpl(false, emptyList(), emptyList()),
            { InjectorHolder.injector.getSoaHeaders() }, DefaultApiDomains)
        // This return skips the load but leaves the screen open with an empty grid, because
        // setContentView has already run.
        val memberLogin = AppPreferenceHelper(this).memberId ?: return
        lifecycleScope.launch {
            // A result that is not Success, or one with no data, becomes an empty list rather than
            // an error. sortedByDescending places the highest profile_photo value first, and
            // because the sort is stable the other photos keep the server's order.
            val photos = (repository.getMemberPhotos(memberLogin) as? Success)?.data?.photos.orEmpty()
                .sortedByDescending { it.profile_photo }
            adapter.items = photos.mapIndexedNotNull { index, photo ->
                val url = photo.largeUrl() ?: photo.mediumUrl() ?: photo.smallUrl() ?: return@mapIndexedNotNull null
                // index is the position in the sorted list before any photo is dropped. So if the
                // first photo has no URL, no item is drawn large. Example: [A with no URL, B, C]
                // gives Small(B), Small(C).
                if (index == 0) LargePhotoState(url, null) else SmallPhotoState(url, null)
            }
        }
    }
}
