package app.dispatch;

import contracts.ResultContract;
import results.ResultCallback;
import results.ResultRegistry;

/**
 * Delivers one result for a request code to its callback, or keeps it as pending.
 */
public final class ResultDeliveryTask implements Runnable {
	public final HostActivity.ActivityRegistry owner;
	public final int index;
	public final ResultContract.ImmediateResult payload;

	public ResultDeliveryTask(HostActivity.ActivityRegistry owner, int index, ResultContract.ImmediateResult payload) {
		this.owner = owner;
		this.index = index;
		this.payload = payload;
	}

	@Override
	public final void run() {
		Object callbackObject = payload.value;
		ResultRegistry tracker = owner;
		// An index with no key drops the result silently.
		String key = (String) tracker.requestCodeToKey.get(index);
		if (key != null) {
			ResultRegistry.CallbackEntry entry = (ResultRegistry.CallbackEntry) tracker.keyToCallback.get(key);
			if (entry != null) {
				ResultCallback callback = entry.callback;
				if (callback != null) {
					// Delivered only if the key is still in launchedKeys. Removing it makes a
					// repeat delivery a no-op. Either way nothing is stored as pending.
					if (tracker.launchedKeys.remove(key)) callback.onResult(callbackObject);
					return;
				}
			}

			// No live callback: keep the already parsed result until one is registered.
			tracker.pendingResults.remove(key);
			// Any raw entry for the key is dropped first, so only this parsed value is pending.
			tracker.parsedPendingResults.put(key, callbackObject);
		}
	}
}
