/*
 * Contract for storing and fetching typed objects by a minimum size, plus clear and trim.
 */
package app.pool;

public interface ObjectPool {
   <T> void put(T object);
   <T> T get(int minSize, Class<T> clazz);
   void clear();
   <T> T acquire(int minSize, Class<T> clazz);
   void trim(int level);
}
