/*
 * Blurs bitmaps for the image pipeline by running a native iterative box blur with an iteration
 * count and radius fixed at construction. The constructor rejects any value that is zero or below.
 * getPostprocessorCacheKey builds a key from those two values on its first call and returns that
 * same key on every later call.
 */
package blur;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

import java.util.Locale;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {
   private final int iterations;
   /**
    * Null until getPostprocessorCacheKey first runs; after that it holds the key that every later
    * call returns.
    */
   private CacheKey cacheKey;
   private final int radius;

   /**
    * Both arguments are checked for being above zero before either field is assigned; each check
    * result goes to Preconditions.checkArgument.
    */
   public BlurPostprocessor(int iterations, int radius) {
      boolean valid;
      if (iterations > 0) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (radius > 0) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      this.iterations = iterations;
      this.radius = radius;
   }

   @Override
   public CacheKey getPostprocessorCacheKey() {
      if (this.cacheKey == null) {
         // The cache key encodes both blur parameters.
         String key = String.format((Locale) null, "i%dr%d", this.iterations, this.radius);
         // With iterations 3 and radius 10 the string is "i3r10"; the null Locale makes
         // String.format apply no localization.
         this.cacheKey = new SimpleCacheKey(key);
      }

      return this.cacheKey;
   }

   @Override
   public void process(Bitmap bitmap) {
      // Changes the passed bitmap directly, using the values checked in the constructor; nothing
      // is returned.
      NativeBlurFilter.iterativeBoxBlur(bitmap, this.iterations, this.radius);
   }
}
