/*
 * Lets callers attach a TaskListener together with an Executor, and detach it later.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskListenerSource {
  void addListener(Executor executor, TaskListener listener);

  void removeListener(TaskListener listener);
}
