/*
 * Records a resumed result and hands the continuation back to its owner's resolve.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
   public ServiceSource sourceA;
   public ServiceHolder sourceB;
   public Object result;
   public ServiceEntry context;
   public int resultState;
   public final ServiceSource owner;

   public ResumeContinuation(ServiceSource owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so 0
      // becomes Integer.MIN_VALUE.
      this.resultState = this.resultState | Integer.MIN_VALUE;
      return this.owner.resolve(this);
   }
}
