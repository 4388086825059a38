/*
 * Each kind runs once, and where work moves between threads it posts a new GpxTrackTask of the
 * follow-up kind to the main looper: 0 posts 1, and 27 posts 26. Kind 25 instead starts a
 * background search on a fresh cached pool that is shut down at once, so its thread ends after the
 * one job. first and second are cast per kind, so a task built with the wrong pair fails with
 * ClassCastException when it runs; an unknown kind throws IllegalArgumentException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipOutputStream;

/**
 * One Runnable for the archive jobs; kind picks the job and fixes what first and second hold.
 * Kind 27 (background): first is a TaskHolder with the export folder and the output stream,
 * second the ToggleListener; the folder is zipped into the stream and the result goes back
 * through kind 26. Kind 26 (main thread): tells the ToggleListener first whether it worked.
 * Kind 25 (main thread): first is the error of an unzip (null on success), second its
 * ZipExtractTask; a successful unzip goes on to look for the .kml file in the target folder.
 * Kind 0 (background): first is the MultiTaskHelper with the GPX steps, second the TrackPresenter;
 * kind 1 (main thread) hands the copied steps to that presenter.
 */
public final class GpxTrackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public GpxTrackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Pool thread: the steps are copied, so later changes to the observed list do not
                // reach the page, and the copy is handed to the presenter on the main thread.
                MultiTaskHelper helper = (MultiTaskHelper) this.first;
                // helper.secondary must be a List, else the cast throws on the pool thread.
                java.util.ArrayList steps = new java.util.ArrayList((java.util.List) helper.secondary);
                // A Handler on the main looper works from any thread; second becomes the posted
                // task's first, so the presenter is the one kind 1 calls.
                new Handler(Looper.getMainLooper()).post(new GpxTrackTask(1, this.second, steps));
                return;
            }
            case 1:
                ((TrackPresenter) this.first).onStepsLoaded((java.util.List) this.second);
                return;
            case 25: {
                Throwable error = (Throwable) this.first;
                ZipExtractTask task = (ZipExtractTask) this.second;
                // listener may be null; a failed unzip is then dropped without a message.
                EditorHost host = task.listener;
                if (error != null) {
                    if (host != null) {
                        host.onEmpty();
                    }
                    return;
                }
                // The folder to search and the host to report to travel together in an
                // EditorWrapper of kind 15.
                EditorWrapper folder = new EditorWrapper(15, false);
                folder.wrapped = task.targetDir;
                folder.host = host;
                ExecutorService executor = Executors.newCachedThreadPool();
                executor.execute(new BackgroundTask(15, folder));
                // shutdown lets the queued job run and then frees the pool's thread; it does not
                // wait for the job.
                executor.shutdown();
                return;
            }
            case 26:
                ((ToggleListener) this.first).onEnabledChanged(((Boolean) this.second).booleanValue());
                return;
            case 27: {
                TaskHolder holder = (TaskHolder) this.first;
                File folder = (File) holder.primary;
                boolean ok;
                try {
                    // finish() completes the archive but leaves the stream open: the listener
                    // closes it.
                    ZipOutputStream zip = new ZipOutputStream((OutputStream) holder.secondary);
                    ok = TaskHolder.addDirectoryToZip(folder, folder, zip);
                    zip.finish();
                    zip.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    ok = false;
                }
                // The outcome reaches the listener on the main thread whether zipping worked or
                // not.
                new Handler(Looper.getMainLooper()).post(new GpxTrackTask(26, this.second, Boolean.valueOf(ok)));
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown archive job " + this.kind);
        }
    }
}
