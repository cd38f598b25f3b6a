package core.device

/** The platform's id as the photo service names it; the first commit calls none of its members. */
class PlatformIdMapping
