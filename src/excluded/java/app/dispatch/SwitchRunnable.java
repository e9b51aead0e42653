/*
 * Runs one action on a stored target, picked by an integer type set at construction, with run()
 * casting target to the class each branch expects. Most branches forward a single call, but a few
 * carry real logic: type 2 restores stored app locales on API 33 and later, type 11 recreates an
 * activity, using a reflective relaunch on some older levels with a plain recreate as fallback,
 * type 13 loads an emoji font and reports success or failure to a callback under a lock, and type
 * 17 registers with a remote service.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.z_2;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.impl.v_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import cameralog.Logger;
import capture.CaptureTracker;
import collection.CompactSet;
import compat.LocaleSet;
import compat.PlatformLocales;
import compat.Tracing;
import compat.Versions;
import emojimeta.MetadataReader;
import fonts.FontEntry;
import kotlin.UninitializedPropertyAccessException;
import preview.PreviewHost;
import preview.TexturePreview;
import recreation.ActivityHelper;
import recreation.CallbacksRemoval;
import recreation.Recreator;
import recreation.TokenCapture;
import typeface.FontFiles;
import typeface.TypefaceFactory;

public final class SwitchRunnable implements Runnable {
	public final int type;
	public final Object target;

	public SwitchRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	// Hands the target on and then always fails with a null pointer.
	private final void failOnTarget() {
		android.support.v4.media.session.a_2.n(target);
		throw null;
	}

	@Override
	public final void run() {
		// Stays 1 unless the older-API path of type 11 fails to recreate through reflection; 0
		// then triggers a plain recreate.
		int handled = 1;
		// Remains null unless the delegate scan in type 2 finds a context; null there yields an
		// empty locale set.
		Object localeService = null;
		switch (type) {
			case 0:
				((HostActivity) target).invalidateOptionsMenu();
				break;

			case 1: {
				HostActivity.ReportExecutor runnableHolder = (HostActivity.ReportExecutor) target;
				// The pending runnable runs at most once, since it is cleared after it returns; if
				// it throws, it stays set.
				if (runnableHolder.pendingRunnable != null) {
					runnableHolder.pendingRunnable.run();
					runnableHolder.pendingRunnable = null;
				}
				break;
			}

			case 2: {
				Context context = (Context) target;
				// Below API 33 only the final flag is set; no locales are read or written.
				if (Build.VERSION.SDK_INT >= 33) {
					z_2.a_2 storageExecutor = androidx.appcompat.app.k_2.a;
					ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
					// State 1 means enabled, and this branch ends by enabling the component, so
					// the restore work runs only while the component's state is not 1.
					if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
						LocaleSet locales;
						findLocales: {
							if (Versions.isAtLeastTiramisu()) {
								// Only the first delegate that is still referenced and has a
								// context is consulted; cleared references and missing contexts
								// are skipped, and exhausting the set leaves localeService null.
								Iterator<WeakReference<androidx.appcompat.app.k_2>> iterator = androidx.appcompat.app.k_2.g.iterator();
								while (true) {
									CompactSet.SetIterator delegates = (CompactSet.SetIterator) iterator;
									if (delegates.hasNext()) {
										androidx.appcompat.app.k_2 delegate = (androidx.appcompat.app.k_2) ((WeakReference) delegates.next()).get();
										if (delegate == null) {
											continue;
										}

										Context delegateContext = delegate.e();
										if (delegateContext == null) {
											continue;
										}

										localeService = delegateContext.getSystemService("locale");
									}

									if (localeService != null) {
										LocaleList list = androidx.appcompat.app.k_2.b_2.a(localeService);
										locales = new LocaleSet(new PlatformLocales(list));
										break findLocales;
									}
									break;
								}
								// No service was found, so the set counts as empty and the stored
								// locales will be applied.
								locales = LocaleSet.EMPTY;
							} else {
								// Uses the set held in a static field, treating null as empty.
								locales = androidx.appcompat.app.k_2.c;
								if (locales == null) {
									locales = LocaleSet.EMPTY;
								}
							}
						}

						// Nothing set through the framework yet: restore the stored locales.
						if (locales.wrapped.isEmpty()) {
							// The stored tag string is parsed and applied only when a locale
							// service can be obtained; otherwise nothing is restored.
							String storedTags = z_2.b(context);
							Object systemService = context.getSystemService("locale");
							if (systemService != null) {
								androidx.appcompat.app.k_2.b_2.b(systemService, androidx.appcompat.app.k_2.a_2.a(storedTags));
							}
						}

						// The last argument 1 is DONT_KILL_APP, so enabling the component does not
						// stop the running app.
						context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
					}
				}

				// Set on every path through this branch, including devices below API 33.
				androidx.appcompat.app.k_2.f = true;
				break;
			}

			case 3:
				Camera2CameraImpl.f_2.a_2.a((Camera2CameraImpl.f_2.a_2) target);
				break;

			case 4:
				((androidx.camera.core.j_2.i_2) target).clear();
				break;

			case 5: {
				ProcessingCaptureSession session = (ProcessingCaptureSession) target;
				ArrayList sessions = ProcessingCaptureSession.n;
				Logger.debug("ProcessingCaptureSession", "== deInitSession (id=" + session.m + ")");
				session.a_5.d();
				break;
			}

			case 6:
				((androidx.camera.core.n_2) target).b();
				break;

			case 7: {
				CaptureTracker tracker = (CaptureTracker) target;
				CallbackToFutureAdapter.a_2<Void> completer = tracker.completer;
				// Completes with null at most once; clearing the field makes later runs do
				// nothing.
				if (completer != null) {
					completer.a(null);
					tracker.completer = null;
				}
				break;
			}

			case 8:
				((Camera2CameraImpl.c_2) (v_2.c_2) target).a();
				break;

			case 9: {
				TexturePreview texturePreview = (TexturePreview) target;
				texturePreview.updateRequested = true;
				texturePreview.update();
				break;
			}

			case 10:
				((PreviewHost) target).refresh();
				break;

			case 11: {
				Activity activity = (Activity) target;
				int helperState = ActivityHelper.state;
				if (!activity.isFinishing()) {
					int sdk = Build.VERSION.SDK_INT;
					recreated: {
						if (sdk >= 28) {
							Class<?> threadClass = Recreator.activityThreadClass;
							activity.recreate();
						} else {
							Class<?> threadClass = Recreator.activityThreadClass;
							// 1 only on API 26 and 27, where the reflective relaunch method must
							// also exist; for example on API 26 with no such method the check
							// below fails and a plain recreate follows.
							int needsRelaunch = sdk != 26 && sdk != 27 ? 0 : 1;
							Method relaunch = Recreator.requestRelaunchMethod;
							fallback: {
								// One of the two perform-stop methods must also be present;
								// otherwise this path is abandoned.
								if ((needsRelaunch == 0 || relaunch != null) && (Recreator.performStopMethod != null || Recreator.performStopLegacyMethod != null)) {
									failed: {
										Object token;
										Object mainThread;
										Application application;
										Recreator.LifecycleCheck callbacks;
										Throwable failure;
										try {
											token = Recreator.tokenField.get(activity);
											// A null token or main thread exits to the fallback,
											// which ends in a plain recreate.
											if (token == null) {
												break fallback;
											}

											mainThread = Recreator.mainThreadField.get(activity);
											if (mainThread == null) {
												break fallback;
											}

											application = activity.getApplication();
											// Callbacks are registered before recreating, and
											// their removal is posted in the finally block so it
											// happens even when the relaunch call throws.
											callbacks = new Recreator.LifecycleCheck(activity);
											application.registerActivityLifecycleCallbacks(callbacks);
										} catch (Throwable setupError) {
											failure = setupError;
											break failed;
										}

										Handler handler = Recreator.mainHandler;
										try {
											// The token capture is posted to the main handler
											// before the relaunch is requested.
											handler.post(new TokenCapture(callbacks, token));
											int relaunchNow = sdk != 26 && sdk != 27 ? 0 : 1;
											try {
												if (relaunchNow != 0) {
													// Nine positional arguments: the token, then null,
													// null, 0, false, null, null, false, false; they
													// must match the reflected method's signature or
													// invoke throws, which lands in the fallback.
													Object[] args = new Object[9];
													args[0] = token;
													args[1] = null;
													args[2] = null;
													args[3] = 0;
													Boolean no = Boolean.FALSE;
													args[4] = no;
													args[5] = null;
													args[6] = null;
													args[7] = no;
													args[8] = no;
													relaunch.invoke(mainThread, args);
												} else {
													activity.recreate();
												}
											} finally {
												handler.post(new CallbacksRemoval(application, callbacks));
											}
											// Success skips clearing handled, so no second
											// recreate runs.
											break recreated;
										} catch (Throwable recreateError) {
											// Any failure, during setup or relaunch, is kept but
											// neither logged nor rethrown; control reaches the
											// fallback.
											failure = recreateError;
										}
									}
								}
							}
							handled = 0;
						}
					}

					// Fall back to a plain recreate when the relaunch path was not usable.
					if (handled == 0) {
						activity.recreate();
					}
				}
				break;
			}

			case 12: {
				View view = (View) target;
				((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
				break;
			}

			case 13: {
				androidx.emoji2.text.g_2.b_2 loader = (androidx.emoji2.text.g_2.b_2) target;
				synchronized (loader.d) {
					// With no callback registered under the lock, nothing is loaded.
					if (loader.h == null) {
						return;
					}
				}
				try {
					FontEntry font = loader.d();
					int resultCode = font.resultCode;
					if (resultCode == 2) {
						synchronized (loader.d) {}
					}
					// Only result code 0 continues; any other, for example 1, becomes a
					// RuntimeException that the outer catch delivers to the callback's failure
					// path.
					if (resultCode != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
					}
					androidx.emoji2.text.h_2 metadata;
					try {
						int traceLevel = Tracing.level;
						// Two trace sections nest here, and every path ends each one it began:
						// success ends both in order, while a throw ends the inner one in its
						// catch and the outer one in the next.
						Tracing.Sections.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						androidx.emoji2.text.g_2.a_2 helper = loader.c;
						Context context = loader.a;
						helper.getClass();
						FontEntry[] fonts = {font};
						Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
						MappedByteBuffer buffer = FontFiles.mapFile(loader.a, font.uri);
						// A missing mapped buffer or typeface is treated like any other load
						// failure.
						if (buffer == null || typeface == null) {
							throw new RuntimeException("Unable to open file.");
						}
						try {
							Tracing.Sections.begin("EmojiCompat.MetadataRepo.create");
							metadata = new androidx.emoji2.text.h_2(typeface, MetadataReader.read(buffer));
						} catch (Throwable createError) {
							int innerLevel = Tracing.level;
							Tracing.Sections.end();
							throw createError;
						}
						Tracing.Sections.end();
					} catch (Throwable buildError) {
						int outerLevel = Tracing.level;
						Tracing.Sections.end();
						throw buildError;
					}
					Tracing.Sections.end();
					synchronized (loader.d) {
						// The callback is read again under the lock and skipped if it is null by
						// then.
						androidx.emoji2.text.d_2.h_2 callback = loader.h;
						if (callback != null) {
							callback.b(metadata);
						}
					}
					// b() runs after delivery on both the success and the failure path.
					loader.b();
				} catch (Throwable loadError) {
					synchronized (loader.d) {
						androidx.emoji2.text.d_2.h_2 callback = loader.h;
						if (callback != null) {
							callback.a(loadError);
						}
					}
					loader.b();
				}
				break;
			}

			case 14:
				ComputableLiveData.a((ComputableLiveData) target);
				break;

			case 15:
				ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
				break;

			case 16:
				failOnTarget();
				throw null;

			case 17: {
				androidx.room.g_2 client = (androidx.room.g_2) target;

				try {
					if (false) {
						throw (RemoteException) null;
					}
					androidx.room.d_2 service = client.g;
					// Without a bound service nothing is registered.
					if (service != null) {
						client.e = service.f(client.h, client.a);
						androidx.room.e_2 tracker = client.b;
						androidx.room.e_2.c_2 observer = client.f;
						if (observer == null) {
							// An unset observer throws here, and this branch does not catch it,
							// since it catches only RemoteException.
							throw new UninitializedPropertyAccessException("lateinit property observer has not been initialized");
						}
						tracker.a(observer);
					}
				} catch (RemoteException e) {
					// A RemoteException is logged as a warning and swallowed, so run() returns
					// normally.
					Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
				}
				break;
			}

			case 18: {
				DrawFragment fragment = (DrawFragment) target;
				// The pending-save flag is cleared before the extraction failure message is shown.
				fragment.pendingSave = false;
				DrawFragment.handleResult(fragment, "Failed to extract Equation: Text is empty or Equation unreadable");
				break;
			}

			case 19:
				WorkInitializer.b((WorkInitializer) target);
				break;

			case 20:
				MaterialTimePicker.i((MaterialTimePicker) target);
				break;

			case 21:
				AppStartTrace.d((AppStartTrace) target);
				break;

			default:
				// Reached for type 22 and above and for negative types, so target must then be a
				// TransportManager.
				TransportManager.d((TransportManager) target);
		}
	}
}
