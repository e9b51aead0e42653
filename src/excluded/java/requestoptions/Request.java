/*
 * Contract for a request that can be begun, cleared and recycled, with four queries for its
 * running, complete, cleared and failed states.
 */
package requestoptions;

public interface Request {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isFailed();

    void recycle();

    /**
     * Declared apart from equals; each implementation defines which state counts.
     */
    boolean isEquivalentTo(Request other);
}
