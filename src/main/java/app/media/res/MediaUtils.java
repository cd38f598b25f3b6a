/*
 * Static helpers for media screens: toasts, trimmed input text, date formatting, and turning a
 * photo's EXIF orientation into an angle that rotateBitmap can apply.
 */
package app.media.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public class MediaUtils {

  public static void showToast(Context context, String message) {
    // A null context, or a null or empty message, shows nothing rather than a blank toast.
    if (context != null && !TextUtils.isEmpty(message)) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
  }

  public static String getTrimmedText(EditText editText) {
    return editText.getText().toString().trim();
  }

  public static String formatDate(long milliSeconds, String dateFormat) {
    return (String) DateFormat.format(dateFormat, milliSeconds);
  }

  public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degree);
    // Returns a new bitmap sized to the rotated bounds, so 90 degrees on a 400x300 image gives
    // 300x400.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  public static void noOp(String param) {
    // intentionally empty
  }

  /**
   * Maps only the plain 90, 180 and 270 degree EXIF tags to their angles. An unreadable file, a
   * missing tag (read as -1) or any other orientation value gives 0, and read failures are
   * reported to Crashlytics rather than thrown.
   */
  public static int getExifRotation(String imgPath) {
    ExifInterface ei = null;
    try {
      ei = new ExifInterface(imgPath);
    } catch (IOException e) {

      FirebaseCrashlytics.getInstance().recordException(e);
      e.printStackTrace();
    }
    if (ei != null) {
      int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          {
            return 90;
          }
        case ExifInterface.ORIENTATION_ROTATE_180:
          {
            return 180;
          }
        case ExifInterface.ORIENTATION_ROTATE_270:
          {
            return 270;
          }
      }
    }
    return 0;
  }
}
