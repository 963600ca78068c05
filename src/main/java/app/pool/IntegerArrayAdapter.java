/*
 * ArrayAdapter for int arrays, where the size is the element count, each element counts as four
 * bytes, and the name is fixed.
 */
package app.pool;

public final class IntegerArrayAdapter implements ArrayAdapter<int[]> {
   @Override
   public int getSize(int[] array) {
      return array.length;
   }

   @Override
   public int[] newArray(int length) {
      return new int[length];
   }

   @Override
   public int getElementSize() {
      // Java ints are 32 bits, so a 256-element array counts as 1024 bytes.
      return 4;
   }

   @Override
   public String getName() {
      return "IntegerArrayPool";
   }
}
