package com.zalvara.kmm.members.member_photo.domain.entity

/** Where a member's uploaded photo stands in review. */
enum class PhotoApprovalStatus { APPROVED, AWAITING_APPROVAL, REJECTED }
