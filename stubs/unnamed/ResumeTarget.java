// Stand-in name: kotlin.coroutines.Continuation as SuspendTaskContinuation names the frame it resumes.
package unnamed;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
}
