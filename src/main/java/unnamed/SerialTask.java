/*
 * AsyncTask base that runs tasks one at a time through a shared TaskQueue. When a task finishes,
 * onPostExecute clears the queue's activeTask, polls the next pending task, marks it active and
 * starts it on the queue's executor. Without a queue, nothing follows.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialTask extends AsyncTask {
   
  public final TaskCallback callback;
  public TaskQueue serialExecutor;
   
  public SerialTask(TaskCallback callback) {
    this.callback = callback;
  }
   
  @Override
  public void onPostExecute(Object result) {
    runNextTask((String) result);
  }
   
  public void runNextTask(String key) {
    if (serialExecutor != null) {
      serialExecutor.activeTask = null;
      SerialTask nextTask = (SerialTask) ((ArrayDeque) serialExecutor.pendingTasks).poll();
      serialExecutor.activeTask = nextTask;
      if (nextTask != null) {
        nextTask.executeOnExecutor((ThreadPoolExecutor) serialExecutor.executor);
      }
    }
  }
}
