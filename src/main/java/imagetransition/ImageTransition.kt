package imagetransition

/** How a loaded image enters its target (Glide's). */
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
