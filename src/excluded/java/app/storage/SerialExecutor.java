/*
 * Queues commands under a lock and hands them to a backing executor one at a time. Each command is
 * wrapped in a DelegateRunnable that holds this executor.
 */
package app.storage;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import task.DelegateRunnable;

public final class SerialExecutor implements Executor {
   public Runnable active;
   public final Executor executor;
   public final ArrayDeque<Runnable> tasks;
   public final Object lock;

   public SerialExecutor(Executor executor) {
      this.executor = executor;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   public final void drainQueue() {
      synchronized (this.lock) {
         Runnable next = this.tasks.poll();
         this.active = next;
         if (next != null) {
            this.executor.execute(next);
         }
      }
   }

   @Override
   public final void execute(Runnable command) {
      synchronized (this.lock) {
         this.tasks.offer(new DelegateRunnable(16, command, this));
         // A drain starts only when nothing is active; otherwise the new command waits in the
         // queue until drainQueue is called again.
         if (this.active == null) {
            this.drainQueue();
         }
      }
   }
}
