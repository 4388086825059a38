/*
 * A Runnable with two behaviours chosen by kind. Any kind other than 0 passes a new kind-0 task
 * for the same holder to holder.d.execute. Kind 0 builds a TaskResult from holder.e.a(), holder.f
 * and holder.c and stores it through holder.a.set.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final TaskHolder owner;

    public RunnableTask(final TaskHolder taskHolder, final int n) {
        this.kind = n;
        this.owner = taskHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TaskHolder holder = this.owner;
                // holder.e.a() is evaluated when this task runs, not when it was created.
                final TaskResult result = new TaskResult(holder.e.a(), holder.f, holder.c);
                holder.a.set(result);
                return;
            }
            default: {
                final TaskHolder taskHolder = this.owner;
                // The work is handed off instead of run inline, so kind-0 code runs wherever
                // d.execute runs it.
                final RunnableTask task = new RunnableTask(taskHolder, 0);
                taskHolder.d.execute(task);
            }
        }
    }
}
