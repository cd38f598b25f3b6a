package app.recordstore

import app.base.BaseDao

/**
 * Declares nothing itself; all members come from BaseDao over Entry and String.
 */
interface ClearableStore : BaseDao<Entry, String>
