package app.data.schema

/** The engagement database as its query sets reach it: the implementation, with its adapters and query lists. */
internal typealias AppDatabase = AppDatabaseImpl
