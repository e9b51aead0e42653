/*
 * Thread factory that gives every thread it makes the same fixed name and daemon flag.
 */
package app.util.concurrent;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final java.lang.Thread newThread(final java.lang.Runnable runnable) {
        final String name = this.name;
        final Thread thread = new Thread(runnable, name);
        // Set before the thread is handed out, because the daemon flag must be set before start;
        // daemon threads don't keep the JVM running.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
