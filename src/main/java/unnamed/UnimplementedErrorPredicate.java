/*
 * Every isFatal call throws a NullPointerException, because throw null throws one.
 */
package unnamed;

public final class UnimplementedErrorPredicate extends ErrorPredicateBase {
   @Override
   public final boolean isFatal(Throwable error) {
      throw null;
   }
}
