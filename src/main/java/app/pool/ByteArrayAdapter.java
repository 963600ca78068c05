/*
 * ArrayAdapter for byte arrays, where the size is the array length, each element counts as one
 * byte, and the name is fixed.
 */
package app.pool;

public final class ByteArrayAdapter implements ArrayAdapter<byte[]> {
   @Override
   public int getSize(byte[] array) {
      return array.length;
   }

   @Override
   public byte[] newArray(int length) {
      return new byte[length];
   }

   @Override
   public int getElementSize() {
      return 1;
   }

   @Override
   public String getName() {
      return "ByteArrayPool";
   }
}
