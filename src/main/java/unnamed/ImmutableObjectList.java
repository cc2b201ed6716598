/*
 * Immutable list backed by an Object array, where only the first length slots are visible. Reads
 * are bounds-checked against length, and copying uses the same prefix.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ArrayBackedList {
   /**
    * Shared empty instance with zero length.
    */
   public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ImmutableObjectList(int length, Object[] elements) {
      super(0);
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final int internalArrayEnd() {
      return this.length;
   }

   @Override
   public final int copyIntoArray(Object[] target) {
      Object[] elements = this.elements;
      int length = this.length;
      // Copies into target from index 0. target needs at least length slots, or arraycopy throws
      // IndexOutOfBoundsException.
      System.arraycopy(elements, 0, target, 0, length);
      return length;
   }

   @Override
   public final Object get(int index) {
      // The check uses length, not the array size, so slots past length are unreachable.
      IndexChecks.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      // A null slot throws NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
