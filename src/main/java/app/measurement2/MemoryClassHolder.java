/*
 * Returns the libcore Memory class object and defines a zero DEFAULT_INDEX constant.
 */
package app.measurement2;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Class clazz = Memory.class;
    }

    public static Class memoryClass() {
        return Memory.class;
    }
}
