package gallery

/** The gallery's host: hears which album was picked, and shows a message for its fragments. */
interface OnAlbumSelectedListener {
    fun onAlbumSelected(selectedAlbumName: String?)
    fun showSnackBar(message: String)
}
