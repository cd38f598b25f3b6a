/*
 * Resolves a MIME type from the text after the last dot of a URL or path, asking MimeTypeLookup
 * first and the small built-in table second, and tests whether a type is a video type.
 */
package app.mime;

import java.util.Locale;
import java.util.Map;

import util.MapFactory;

public class MimeTypes {
  public static final Map<String, String> mimeTypesByExtension =
      MapFactory.of(
          "mkv",
          "video/x-matroska",
          "glb",
          "model/gltf-binary");


  private static String getExtension(String uri) {
    int lastDot = uri.lastIndexOf('.');
    // No dot, or a dot as the last character, yields null; for example "clip.MKV" gives "MKV",
    // which is lowercased to "mkv" before lookup.
    if (lastDot >= 0 && lastDot != uri.length() - 1) {
      return uri.substring(lastDot + 1);
    }
    return null;
  }

  public static String getMimeType(String url) {
    String extension =  getExtension(url);
    if (extension == null) {
      return null;
    }
    String lowerCaseExtension = extension.toLowerCase(Locale.US);
    String mimeType = MimeTypeLookup.getMimeTypeFromExtension(lowerCaseExtension);
    return mimeType != null ? mimeType : mimeTypesByExtension.get(lowerCaseExtension);
  }

  public static boolean isVideoMimeType(String mimeType) {
    return mimeType != null && mimeType.startsWith("video/");
  }
}
