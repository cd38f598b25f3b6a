/*
 * Row model for a large photo; equality of its url and status drives diffing.
 */
package member.photo.adapter

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import app.ui.model.ListItem

data class LargePhotoState(
    val url: String,
    val status: PhotoApprovalStatus?
) : ListItem
