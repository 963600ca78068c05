/*
 * BitmapPool that keeps nothing. obtain and allocate each create a fresh Bitmap, release recycles
 * the bitmap at once, and clear and trimMemory do nothing.
 */
package app.pool;

import android.graphics.Bitmap;

public class DefaultBitmapPool implements BitmapPool {
   @Override
   public Bitmap obtain(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public void release(Bitmap bitmap) {
      // After this call the bitmap's pixels are freed, so a caller must not draw or read it again.
      bitmap.recycle();
   }

   @Override
   public void clear() {
   }

   @Override
   public void trimMemory(int level) {
   }

   @Override
   public Bitmap allocate(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }
}
