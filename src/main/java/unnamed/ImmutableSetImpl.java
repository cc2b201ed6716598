/*
 * Base for immutable sets that gives equals and hashCode the java.util.Set contract, so they
 * compare with any Set by content.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetImpl extends ImmutableCollectionBase implements Set {
   public transient SetListView asList;

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof Set) {
            Set set = (Set)other;
            try {
               // Equal sizes plus containsAll prove equality. If containsAll throws
               // NullPointerException or ClassCastException, the sets count as unequal.
               if (this.size() == set.size()) {
                  if (!this.containsAll(set)) {
                     return false;
                  }
                  return true;
               }
            } catch (NullPointerException | ClassCastException ignored) {
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int hash = 0;

      Object element;
      int elementHash;
      // Sums the element hashes, with null as 0. Order does not matter, so this matches the hash
      // of any Set holding the same elements.
      for(Iterator iterator = this.iterator(); iterator.hasNext(); hash += elementHash) {
         element = iterator.next();
         if (element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }
      }

      return hash;
   }

   public ImmutableSetImpl(int flags) {
      super(flags);
   }
}
