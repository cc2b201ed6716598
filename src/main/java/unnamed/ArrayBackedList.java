package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list over a slice of an array; equality and hashing are those of any List. */
public abstract class ArrayBackedList extends AbstractList implements RandomAccess {
    public final int flags;

    public ArrayBackedList(int flags) {
        this.flags = flags;
    }

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] target);
}
