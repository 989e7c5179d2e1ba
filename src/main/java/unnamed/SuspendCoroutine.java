/*
 * A single-step continuation that runs a suspend block once and then passes its result back when
 * resumed. The label records progress: 0 before the block runs, 1 while it may be suspended and 2
 * once finished.
 */
package unnamed;

public final class SuspendCoroutine extends BaseContinuation {
   public int label;
   public final SuspendBlock function;
   public final ContinuationHandle continuation;

   public SuspendCoroutine(ContinuationHandle completion, ExecutionContext context, SuspendBlock function, ContinuationHandle continuation) {
      super(completion, context);
      this.function = function;
      this.continuation = continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            // The label moves to 1 before the block is invoked, so a resume after the block
            // suspends enters the second case instead of running the block again.
            this.label = 1;
            ResultUtils.throwOnFailure(result);
            SuspendBlock function = this.function;
            // The block's arity is checked to be two before it is called with the stored
            // continuation and this object.
            ArityCheck.requireArity(2, function);
            return function.invoke(this.continuation, this);
         case 1:
            this.label = 2;
            ResultUtils.throwOnFailure(result);
            return result;
         default:
            // Any resume after completion lands here and throws an illegal state error.
            CoroutineChecksKt.illegalState("This coroutine had already completed");
            return null;
      }
   }
}
