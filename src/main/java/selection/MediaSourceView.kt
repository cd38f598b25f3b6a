package selection

import android.net.Uri

/** Where the media picker shows what the member picked. */
interface MediaSourceView {
    fun showSelectedUri(uri: Uri?)
    fun showSelectedUris(uri: Array<String>?)
    fun showSelectedUriList(uris: List<Uri>?)
}
