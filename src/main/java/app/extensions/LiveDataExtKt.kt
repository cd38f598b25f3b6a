/*
 * Builds derived LiveData by wrapping a source in MediatorLiveData. Three variants drop repeated
 * values with different null handling, one maps values on an executor, and one pairs the latest
 * values of two sources. Each result observes its sources only while it is itself active. Its
 * history lives in local variables captured by the observer lambdas, so each returned LiveData
 * keeps its own state.
 */
package app.extensions

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executor

/**
 * Operators/extensions for LiveData<T>
 */

/** Distinct consecutive values (filters equal values and nulls) */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    // Nulls are dropped without clearing lastValue. For example, A, null, A forwards only the
    // first A.
    val result = MediatorLiveData<T>()
    // Starts empty, so the first non-null emission is always forwarded.
    var lastValue: T? = null

    result.addSource(this) { newValue ->
        if (newValue != null && lastValue != newValue) {
            result.value = newValue
            lastValue = newValue
        }
    }
    return result
}

/**
 * Null counts as a real value here: A, null, A forwards all three, and a leading null is forwarded
 * too.
 */
fun <T> LiveData<T>.distinctUntilChangedWithNulls(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var initialized = false
    var lastValue: T? = null

    result.addSource(this) { newValue ->
        if (!initialized) {
            initialized = true
            lastValue = newValue
            // First emission always respected
            result.postValue(newValue)
        } else {
            // Emit only when the value changed
            if ((newValue == null && lastValue != null) || newValue != lastValue) {
                lastValue = newValue
                result.postValue(newValue)
            }
        }
    }

    return result

}

/**
 * A leading null only sets the baseline, so null, A forwards A. Later nulls are dropped and leave
 * lastValue as it was.
 */
fun <T:Any> LiveData<T>.distinctNonNull(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var initialized = false
    var lastValue: T? = null

    result.addSource(this) { newValue ->
        if (!initialized) {
            initialized = true
            lastValue = newValue
            newValue?.let { result.postValue(it) }
        } else if (newValue != null && newValue != lastValue) {
            lastValue = newValue
            result.postValue(newValue)
        }
    }

    return result
}

/** Map each value on the given executor and post the result */
fun <X, Y> LiveData<X>.mapOnExecutor(
    mapFunction: Function<X, Y>,
    executor: Executor
): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    // Each value is mapped on executor and then posted. With a multi-threaded executor, results
    // may arrive out of order, and quick successive posts can collapse into one.
    result.addSource(this) { value ->
        executor.execute {
            result.postValue(mapFunction.apply(value))
        }
    }
    return result
}

/** Combine two LiveData into Pair */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    // Nothing is emitted until both sources have given a non-null value. After that, each emission
    // pairs with the other side's latest value. Example: a=1, b=x, a=2 yields (1,x), then (2,x). A
    // later null on either side stops emissions until that side is non-null again.
    val result = MediatorLiveData<Pair<A, B>>()
    var latestA: A? = null
    var latestB: B? = null

    result.addSource(a) { valueA ->
        latestA = valueA
        combineLatest(latestA, latestB, result)
    }
    result.addSource(b) { valueB ->
        latestB = valueB
        combineLatest(latestA, latestB, result)
    }
    return result
}

/** Helper for zipLiveData */
private fun <A, B> combineLatest(a: A?, b: B?, mediator: MediatorLiveData<Pair<A, B>>) {
    if (a != null && b != null) {
        // Sets value directly, which needs the main thread. Mediator source callbacks run there.
        mediator.value = Pair(a, b)
    }
}
