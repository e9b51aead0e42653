/*
 * Thread that runs a given action once, on its own thread, when started.
 */
package app.util.threads;

import functions.Action;

import lang.Unit;

public final class CallbackThread extends Thread {
    public final Action<Unit> action;

    public CallbackThread(Action<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
