// Stand-in for the pooled item type that app.pool.UnsafeAccess queues (class body not kept); no members are called.
package app.pool;

public interface PooledItem {
}
