package app.mime;

import android.webkit.MimeTypeMap;

/**
 * The platform's table of MIME types by file extension.
 */
final class MimeTypeLookup {

    private MimeTypeLookup() {
    }

    /** Null for an extension the platform does not know. */
    static String getMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
