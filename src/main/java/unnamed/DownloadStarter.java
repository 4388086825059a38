/*
 * Sets up a whole download in the constructor. It marks the task as active, asks the screen for
 * the target file, and then enqueues an asynchronous OkHttp call whose callback receives the
 * shared state.
 */
package unnamed;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Starts a map download for the download screen, whose EditorHolder (kind 10) hears its events:
 * the screen names the file and keeps the task, so that it can stop it, and MultiHolder's
 * download callback writes the response to the file (in a part thread when the server gives the
 * length) or reports the failure.
 */
public final class DownloadStarter {

    public DownloadStarter(String url, EditorHolder owner) {
        DownloadTask task = new DownloadTask();
        // Set before the network call exists, so a stop request can already reach this task.
        DownloadTask.activeTask = task;
        File target = owner.onDownloadStarted(task);
        // The part thread writes into a file sized beforehand, so its folder must exist.
        target.getParentFile().mkdirs();
        // The call is stored on the task before it is enqueued, so cancelling through the task
        // also works while the request is still in flight.
        task.call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        task.call.enqueue(new MultiHolder(10, new DownloadState(url, target.getPath(), owner)));
    }
}
