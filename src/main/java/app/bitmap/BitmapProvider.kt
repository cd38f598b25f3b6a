package app.bitmap

/** Hands the member photo compressors their bitmaps; the first commit calls none of its members. */
interface BitmapProvider
