package callback;

/**
 * The other name for u4.ClickCallback; ClickListener is the inherited u4.ClickCallback.ClickListener.
 */
public class ClickCallback extends u4.ClickCallback {

    public ClickCallback(ClickListener listener, int sourceId) {
        super(listener, sourceId);
    }
}
