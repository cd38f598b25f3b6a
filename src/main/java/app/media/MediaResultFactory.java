/*
 * Packs media load details into one MediaListener.MediaResult by copying each argument onto the
 * matching field and returning the new object; the maps are stored by reference, not copied.
 */
package app.media;

import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;

import java.util.Map;

import listener.MediaListener;

public class MediaResultFactory {

  public static MediaListener.MediaResult createMediaResult(
      Map<String, Object> properties,
      Map<String, Object> tokens,
      Map<String, Object> state,
      Rect transientState,
      String isApp,
      PointF pixelRatio,
      Map<String, Object> responseHeaders,
      Object originalError,
      Uri originalRequest) {
    MediaListener.MediaResult result = new MediaListener.MediaResult();
    // Width and height come from the rectangle's size, and a null rectangle leaves them untouched;
    // for example Rect(10, 20, 110, 70) gives width 100 and height 50.
    if (transientState != null) {
      result.width = transientState.width();
      result.height = transientState.height();
    }
    result.isApp = isApp;
    if (pixelRatio != null) {
      result.pixelRatioX = pixelRatio.x;
      result.pixelRatioY = pixelRatio.y;
    }
    result.originalError = originalError;
    result.originalRequest = originalRequest;
    result.state = state;
    result.responseHeaders = responseHeaders;
    result.tokens = tokens;
    result.properties = properties;
    return result;
  }
}
