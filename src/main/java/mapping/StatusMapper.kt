package mapping

import androidx.arch.core.util.Function

/**
 * A LiveData mapping function from a status to what the screen shows for it, given as a lambda.
 */
class StatusMapper<X, Y>(private val map: (X?) -> Y) : Function<X, Y> {
    override fun apply(input: X): Y = map(input)
}
