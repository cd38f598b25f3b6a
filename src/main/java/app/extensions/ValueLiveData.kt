/*
 * Gives a concrete LiveData type with no members of its own, so its value cannot be set from
 * outside the class.
 */
package app.extensions

import androidx.lifecycle.LiveData

class ValueLiveData<T> : LiveData<T>()
