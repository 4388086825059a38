/*
 * Turns the receiver's result codes into activity-result values on the task; the Handler given to
 * super decides which thread onReceiveResult runs on.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the result of the update confirmation screen and completes the flow task with the
 * activity result: 1 gives RESULT_OK (-1), 2 RESULT_CANCELED (0), 3 a failed flow (1). Other
 * codes leave the task open.
 */
public final class ResultForwarder extends ResultReceiver {
    public final TaskSource taskSource;

    public ResultForwarder(Handler handler, TaskSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        switch (resultCode) {
            case 1:
                taskSource.trySetResult(-1);
                return;
            case 2:
                taskSource.trySetResult(0);
                return;
            case 3:
                taskSource.trySetResult(1);
                return;
            // Unknown codes fall through without touching the task, so a later code can still
            // complete it.
            default:
        }
    }
}
