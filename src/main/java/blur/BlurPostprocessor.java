package blur;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

import java.util.Locale;

import hh.e_2;

import oh.k_2;

public class BlurPostprocessor extends jj.a_2 {
   private final int iterations;
   private hh.a_2 cacheKey;
   private final int radius;

   /**
    * Both arguments are checked for being above zero before either field is assigned; each check
    * result goes to k_2.b.
    */
   public BlurPostprocessor(int iterations, int radius) {
      boolean valid;
      if (iterations > 0) {
         valid = true;
      } else {
         valid = false;
      }

      k_2.b(valid);
      if (radius > 0) {
         valid = true;
      } else {
         valid = false;
      }

      k_2.b(valid);
      this.iterations = iterations;
      this.radius = radius;
   }

   @Override
   public hh.a_2 b() {
      // Built on the first call and then reused; both fields are final, so iterations 3 and radius
      // 5 always give "i3r5".
      if (this.cacheKey == null) {
         // The cache key encodes both blur parameters.
         String key = String.format((Locale) null, "i%dr%d", this.iterations, this.radius);
         this.cacheKey = new e_2(key);
      }

      return this.cacheKey;
   }

   @Override
   public void e(Bitmap bitmap) {
      NativeBlurFilter.iterativeBoxBlur(bitmap, this.iterations, this.radius);
   }
}
