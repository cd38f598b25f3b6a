package imagetarget

/** An image load's target (Glide's). */
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
