/*
 * Runs one small action on a stored target object, picked by an integer type fixed at
 * construction. run() switches on type and casts target to the class that branch expects, so each
 * type must be paired with a matching target or a ClassCastException follows. Most branches
 * forward a single call; a few check state first, such as skipping a redraw on a closed host or
 * sending a billing message only when a callback is set.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.k1_2;
import androidx.camera.camera2.internal.k_2$a;
import androidx.fragment.app.Fragment;
import androidx.work.CoroutineWorker;
import androidx.work.impl.utils.futures.AbstractFuture;

import com.airbnb.lottie.LottieDrawable;
import com.garvemex.simple.calculator.scientific.ui.activities.OpenAppActivity;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.ImageProcessingFragment;
import com.google.android.material.datepicker.DateSelector;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;
import com.belberen.billing.enums.BillingState;
import com.belberen.billing.helper.BillingHelper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import billingevents.BillingStateCallback;
import coroutines.BackgroundJob;
import executors.InlineExecutor;
import futures.PendingFuture;
import preview.PreviewHost;
import preview.PreviewListener;
import scheduling.Scheduler;

public final class ActionRunnable
    implements Runnable
{
	public final int type;
	/**
	 * Its runtime class must match the branch chosen by type; nothing is checked before the cast.
	 */
	public final Object target;

	public ActionRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run()
	{
		// There is no case 1, so type 1 falls through to the default billing branch.
		switch (type) {
			case 0:
				DrawReporter.report((DrawReporter) target);
				break;

			case 2:
				((Toolbar) target).invalidateMenu();
				break;

			case 3:
				((k1_2) target).a();
				break;

			case 4:
				((Scheduler.Job) target).perform();
				break;

			case 5: {
				Set cameraSessions = (LinkedHashSet) target;
				int pending = k_2$a.b;
				// Sessions are visited in the set's insertion order, and each one is passed back
				// to the object its own b() returns.
				for (androidx.camera.camera2.internal.n_2 session : (Set<androidx.camera.camera2.internal.n_2>) cameraSessions) {
					session.b().l(session);
				}
				break;
			}

			case 6:
				((androidx.camera.core.n_2) target).b();
				break;

			case 7:
				((PendingFuture) target).cancel(true);
				break;

			case 8:
				((ScheduledFuture) target).cancel(true);
				break;

			case 9: {
				PreviewHost previewHost = (PreviewHost) target;

				// Once the host is closed the redraw is skipped, so a late run does nothing.
				if (!previewHost.closed) previewHost.redraw();
				break;
			}

			case 10:
				((PreviewListener) (androidx.camera.view.c_2.a_2) target).a();
				break;

			case 11:
				Fragment.h((Fragment) target);
				break;

			case 12:
				androidx.profileinstaller.c_2.b((Context) target, new InlineExecutor(4), androidx.profileinstaller.c_2.a, false);
				break;

			case 13:
				throw null;

			case 14: {
				CoroutineWorker worker = (CoroutineWorker) target;
				// The null completion happens only when the checked state is an AbstractFuture.b_2
				// instance; in any other state the run does nothing.
				if (worker.b.a_5 instanceof AbstractFuture.b_2) {
					worker.a_5.b(null);
				}
				break;
			}

			case 15:
				androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) target);
				break;

			case 16: {
				BackgroundJob job = (BackgroundJob) target;
				job.cancel(null);
				break;
			}

			case 17:
				LottieDrawable.o((LottieDrawable) target);
				break;

			case 18: {
				Activity activity = (OpenAppActivity) target;
				int mode = OpenAppActivity.mode;
				activity.finish();
				break;
			}

			case 19: {
				ImageProcessingFragment fragment = (ImageProcessingFragment) target;
				// The failure flag is cleared before the fixed parse-failure message is shown.
				fragment.isResultSuccessful = false;
				ImageProcessingFragment.showResult(fragment, "Failed to parse the  response");
				break;
			}

			case 20:
				DateSelector.f((View) target);
				break;

			case 21:
				AppStartTrace.b((AppStartTrace) target);
				break;

			case 22:
				TransportManager.b((TransportManager) target);
				break;

			// Reached for type 1, for 23 and above and for negative types, so target must then be
			// the billing helper; without a callback nothing is reported.
			default: {
				BillingHelper helper = (BillingHelper) target;
				BillingStateCallback callback = helper.e;
				if (callback != null) callback.onStateMessage(BillingState.CONNECTION_ESTABLISHED.getMessage());
			}
		}
	}
}
