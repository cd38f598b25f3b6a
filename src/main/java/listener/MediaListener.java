package listener;

import android.net.Uri;

import java.util.Map;

/**
 * Hears about a picked or loaded media item; {@link MediaResult} is what it is handed
 * (app.media.MediaResultFactory fills it).
 */
public interface MediaListener {

  /** The media item: its size, pixel ratio, the request it came from and its maps of data. */
  class MediaResult {
    public int width;
    public int height;
    public String isApp;
    public float pixelRatioX;
    public float pixelRatioY;
    public Object originalError;
    public Uri originalRequest;
    public Map<String, Object> state;
    public Map<String, Object> responseHeaders;
    public Map<String, Object> tokens;
    public Map<String, Object> properties;
  }
}
