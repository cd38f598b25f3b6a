package adapterdelegate

/** A delegate of the profile page's sections adapter. */
typealias SectionDelegate<T> = app.adapter.delegate.AdapterDelegate<T>
