/*
 * Cancelling this job cancels the task it wraps, so the task stops together with the job.
 */
package unnamed;

public final class CancelableJob extends AbstractJob {
   public final JobTask task;

   public CancelableJob(JobTask task) {
      this.task = task;
   }

   @Override
   public final void onCancel() {
      this.task.cancel();
   }
}
