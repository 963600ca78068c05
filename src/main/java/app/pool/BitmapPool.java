/*
 * Contract for getting, returning and allocating Bitmaps by size and config, plus clearing and
 * trimming.
 */
package app.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
   Bitmap obtain(int width, int height, Bitmap.Config config);
   void release(Bitmap bitmap);
   void clear();
   void trimMemory(int level);
   Bitmap allocate(int width, int height, Bitmap.Config config);
}
