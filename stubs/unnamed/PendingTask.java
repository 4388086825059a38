// Stand-in for play-services-tasks' Task (the library is served and does the work): a Task under
// the name the code uses, wrapping a real Task and adding the members the code calls by other
// names. Every wrapper is a CrashTask, so it is also a ListenableTask and a PendingTask.
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class PendingTask<T> extends Task<T> {
    /** The real task that this one stands for. */
    public final Task<T> task;

    public PendingTask(Task<T> task) {
        this.task = task;
    }

    /** The task as the code's own type; a task that already is one is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> CrashTask<T> of(Task<T> task) {
        if (task == null || task instanceof CrashTask) {
            return (CrashTask<T>) task;
        }
        Task<T> inner = task instanceof PendingTask ? ((PendingTask<T>) task).task : task;
        return new CrashTask<T>(inner);
    }

    /** getException under the name the code uses. */
    public Exception getFailure() {
        return task.getException();
    }

    /**
     * Unlike the abstract Task in play-services-tasks, whose default addOnCanceledListener and
     * addOnCompleteListener throw UnsupportedOperationException, these hand the listener to the
     * wrapped task. Every add method returns this wrapper, not the wrapped task.
     */
    @Override
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /**
     * The abstract Task's continueWith, continueWithTask and onSuccessTask throw
     * UnsupportedOperationException by default. Here they run on the wrapped task, and `of` wraps
     * the result again, so a chain keeps the CrashTask type.
     */
    @Override
    public <R> CrashTask<R> continueWith(Continuation<T, R> continuation) {
        return of(task.continueWith(continuation));
    }

    @Override
    public <R> CrashTask<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        return of(task.continueWith(executor, continuation));
    }

    @Override
    public <R> CrashTask<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(continuation));
    }

    @Override
    public <R> CrashTask<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    @Override
    public <R> CrashTask<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    @Override
    public <R> CrashTask<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
