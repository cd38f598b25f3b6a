package dialogs

/** A screen that shows a plain dialog with a title and a message for its fragments. */
interface DialogHost {
    fun showDialog(title: String, message: String)
}
