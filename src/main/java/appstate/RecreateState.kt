/*
 * Nothing here resets the flag, so it stays true until other code sets it back.
 */
package appstate

/**
 * Set just before recreate() on a language or theme change, so MainActivity's teardown keeps the
 * shared ad state for the rebuilt activity.
 */
object RecreateState {
    @JvmField var skipCleanup = false
}
