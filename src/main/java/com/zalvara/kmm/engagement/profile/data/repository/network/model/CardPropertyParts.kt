package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** Parts of a profile that a card may be told changed but does not show. */
class UserTypingProperty
class RatingDetails
class P2fiDetails
class Rp2fiDetails
class Coupon
class ComplimentProfile
class AlbumDetails
