/*
 * When invoked, tells the held HostActivity it is fully drawn via reportFullyDrawn and returns
 * null.
 */
package app.dispatch;

import functions.Action;

public final class ReportFullyDrawnAction implements Action {
	public final HostActivity owner;

	public ReportFullyDrawnAction(HostActivity owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		owner.reportFullyDrawn();
		return null;
	}
}
