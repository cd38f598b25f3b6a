package core.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dispatchers passed in by the caller; none has a default.
 */
class CoroutineDispatchers(
  val io: CoroutineDispatcher,
  val main: CoroutineDispatcher,
  val default: CoroutineDispatcher,
  val mainImmediate: CoroutineDispatcher,
  val disk: CoroutineDispatcher,
) {
  // The names the view models use for the same dispatchers.
  val ioDispatcher: CoroutineDispatcher get() = io
  val mainDispatcher: CoroutineDispatcher get() = main
  val defaultDispatcher: CoroutineDispatcher get() = default
  val mainImmediateDispatcher: CoroutineDispatcher get() = mainImmediate

  /** The IO dispatcher as the wallet's store asks for it. */
  fun io(): CoroutineDispatcher = io

  /** The main dispatcher as the profile card's CTA row asks for it: what it collects redraws the row. */
  fun dispatcher(): CoroutineDispatcher = main
}
