/*
 * Resumes a suspended call: invokeSuspend stores the result, sets the top bit of label while
 * keeping its lower bits, and re-enters SuspendHelpers.call with itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
   public Object result;
   public int label;

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendHelpers.call(null, null, this);
   }
}
