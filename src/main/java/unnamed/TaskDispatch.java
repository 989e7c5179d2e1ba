/*
 * A scheduled task, with its time kept by the base class, that resumes the stored pending
 * continuation on the given task loop when it runs.
 */
package unnamed;

public final class TaskDispatch extends ScheduledTask {
   public final TaskLoop task;
   public final PendingContinuation dispatcher;

   public TaskDispatch(TaskLoop task, long time, PendingContinuation dispatcher) {
      super(time);
      this.task = task;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.resumeOn(this.task);
   }

   @Override
   public final String toString() {
      // The base task's text is followed directly by the dispatcher's own text, with no separator.
      return new StringBuilder(super.toString()).append(this.dispatcher).toString();
   }
}
