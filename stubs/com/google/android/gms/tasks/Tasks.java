// Stand-in for the Google Play services Tasks API class Tasks: makes completed tasks (a result or a failure).
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>(result, null) {
        };
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<TResult>(null, e) {
        };
    }
}
