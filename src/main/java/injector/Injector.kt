package injector

/** Marks the static field setters of one screen's members (as `InboxFragmentInjector` is for `InboxFragment`). */
interface Injector<T>
