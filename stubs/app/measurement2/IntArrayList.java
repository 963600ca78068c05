// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The int list the packed readers add to.
package app.measurement2;

import java.util.ArrayList;

public final class IntArrayList extends ArrayList<Integer> implements ProtoList<Integer> {
    public boolean mutable = true;

    /**
     * Only this method checks mutable, and the add and remove calls inherited from ArrayList never
     * do, unlike protobuf-lite, where every change throws once the list is frozen.
     */
    public void addInt(int value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        add(value);
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public ProtoList<Integer> mutableCopyWithCapacity(int capacity) {
        IntArrayList copy = new IntArrayList();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}
