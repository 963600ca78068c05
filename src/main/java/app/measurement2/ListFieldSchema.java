/*
 * Merges and freezes repeated-field lists held at a raw field offset, reading and writing them
 * through UnsafeUtil.
 */
package app.measurement2;

import java.util.List;

public final class ListFieldSchema extends SchemaBase {

    /**
     * Appends the other object's list to this one's. When both are non-empty, an immutable own
     * list is first copied with room for both, so sizes 2 and 3 give capacity 5 and 5 elements;
     * when the own list is empty, the other list object itself is stored.
     */
    @Override
    public final void mergeList(Object message, Object mine, long offset) {
        ProtoList mutableField = (ProtoList) UnsafeUtil.getObject(message, offset);
        List immutableField = (ProtoList) UnsafeUtil.getObject(mine, offset);
        int mySize = mutableField.size();
        int otherSize = immutableField.size();

        if (mySize > 0 && otherSize > 0) {
            if (!mutableField.isMutable()) {
                mutableField = mutableField.mutableCopyWithCapacity(mySize + otherSize);
            }
            mutableField.addAll(immutableField);
        }
        List result = mySize > 0 ? mutableField : immutableField;

        UnsafeUtil.accessor.putObject(message, offset, result);
    }

    @Override
    public final void makeImmutable(Object mutableField, long offset) {
        ProtoList list = (ProtoList) UnsafeUtil.getObject(mutableField, offset);
        list.makeImmutable();
    }
}
