package appstate

/**
 * Set just before recreate() on a language or theme change, so MainActivity's teardown keeps the
 * shared ad state for the rebuilt activity.
 */
object Preconditions {
    @JvmField var skipCleanup = false
}
