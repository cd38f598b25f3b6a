package photorequest

import profile.share.PhotoStatusRepository

/** The photo request use case factory's name for the photo status repository that sends the requests. */
interface PhotoRequestRepo : PhotoStatusRepository
