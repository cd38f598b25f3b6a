package app.common.base

/**
 * A base class for objects that are not instantiable.
 */
sealed class NonInstantiableBase
