/*
 * Continuation for a suspend function that keeps its state label and latest result. Each resume
 * re-enters the function with this object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public int resultBits;
   public SuspendTarget stateHolder;
   public final SuspendTarget suspendFunction;

   public SuspendContinuation(SuspendTarget suspendFunction, ContinuationBase completion) {
      super(completion);
      this.suspendFunction = suspendFunction;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored before re-entry, so execute can read it from this object.
      this.result = result;
      // high bit marks this continuation as being resumed
      this.resultBits |= Integer.MIN_VALUE;
      return this.suspendFunction.execute(this);
   }
}
