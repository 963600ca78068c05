/*
 * Gives raw field and array memory access through sun.misc.Unsafe, or acts as a small free list of
 * PooledItem objects. The constructor chosen decides which mode an instance is in. The memory
 * methods cast the shared field to Unsafe, while recycle and obtain cast it to Queue, so an
 * instance supports only the methods of its own mode; calling the others throws
 * ClassCastException. Subclasses supply create and the float, double, boolean and byte accessors.
 */
package app.pool;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Queue;

import app.text.CharTable;
import sun.misc.Unsafe;

@SuppressWarnings({"unchecked", "Since15", "rawtypes"})
public abstract class UnsafeAccess {
   // Holds either an Unsafe instance or, for the no-arg constructor, a queue of pooled items
   public final Object unsafe;

   public UnsafeAccess(Unsafe unsafe) {
      this.unsafe = unsafe;
   }

   public UnsafeAccess() {
      char[] chars = CharTable.chars;

      // The initial capacity of 20 matches the cap enforced in recycle, so the deque never needs
      // to grow.
      this.unsafe = new ArrayDeque<>(20);
   }

   public abstract void putFloat(Object target, long offset, float value);
   public abstract void putBoolean(Object target, long offset, boolean value);
   public abstract double getDouble(Object target, long offset);
   public abstract float getFloat(Object target, long offset);
   public abstract void putDouble(Object target, long offset, double value);
   public abstract boolean getBoolean(Object target, long offset);
   public abstract void putByte(Object target, long offset, byte value);

   public void putReference(Object target, long offset, Object value) {
      ((Unsafe) this.unsafe).putObject(target, offset, value);
   }

   public void putInt(Object target, long offset, int value) {
      ((Unsafe) this.unsafe).putInt(target, offset, value);
   }

   public void recycle(PooledItem item) {
      Object unsafe = this.unsafe;
      // Once 20 items are queued, further items are dropped rather than queued, which bounds the
      // pool at 20.
      if (((Queue) unsafe).size() < 20) {
         ((Queue) unsafe).offer(item);
      }
  }

   public PooledItem obtain() {
      PooledItem result = (PooledItem) ((Queue) this.unsafe).poll();

      // poll returns null on an empty queue, so the first call, or any call after the pool drains,
      // builds a new item through create.
      return (result == null) ? create() : result;
   }

   public abstract PooledItem create();

   public int getInt(Object target, long offset) {
      return ((Unsafe) this.unsafe).getInt(target, offset);
   }

   public void putLong(Object target, long offset, long value) {
      ((Unsafe) this.unsafe).putLong(target, offset, value);
   }

   public long getLong(Object target, long offset) {
      return ((Unsafe) this.unsafe).getLong(target, offset);
   }

   // The returned offset is what the get and put methods expect as their offset argument for that
   // field on an instance.
   public long objectFieldOffset(Field field) {
      return ((Unsafe) this.unsafe).objectFieldOffset(field);
   }

   // An element's offset is the base plus the index times arrayIndexScale; for example, base 16
   // with scale 4 puts index 3 at 28.
   public int arrayBaseOffset(Class type) {
      return ((Unsafe) this.unsafe).arrayBaseOffset(type);
   }

   public Object getObject(Object target, long offset) {
      return ((Unsafe) this.unsafe).getObject(target, offset);
   }

   public int arrayIndexScale(Class type) {
      return ((Unsafe) this.unsafe).arrayIndexScale(type);
   }
}
