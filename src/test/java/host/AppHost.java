/*
 * Plays a user against the real app under Robolectric. start() clears process-wide start-up state,
 * registers a gallery for image picks and taps the launcher icon; each step then performs one
 * action and waitFor advances the main looper in 100 ms slices. The shown activity is kept in
 * current and the ones beneath it in opened, used as a stack: waitFor launches each in-app
 * activity the app starts and returns to the one below when the shown one finishes. find, roots
 * and screen look across all windows, top first, so dialogs and sheets come before the activity
 * below them.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app under Robolectric: launches the launcher activity as Android would, follows the
 * activities the app starts, runs its delays, and plays steps: "tap:ID" (or "tap:ID#N", the Nth row of a list), "type:ID=TEXT", "back",
 * "wait:SECONDS", "online", "reopen", "relaunch".
 * AI screens: "grant:PERMISSION", "pick:FILE" (the gallery's answer), "crop" (the cropper's answer), "swipe:ID=X1,Y1,X2,Y2,...".
 */
public class AppHost {

    /**
     * The shown activity's controller; it is null only inside relaunch, between teardown and the
     * new launch.
     */
    private ActivityController<? extends Activity> current;
    /**
     * How many toasts screen() has already reported, so each toast is listed once.
     */
    private int toastsSeen;

    /** Starts the app's launcher activity and lets start-up run. */
    public AppHost start() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // At process start Android creates the declared start-up provider (androidx.startup attaches ProcessLifecycleOwner);
        // Robolectric creates a provider only when it is first asked for, and runs every test in one process, so the
        // start-up state an earlier test left in the process-wide singletons goes first, as in a new process.
        try {
            java.lang.reflect.Field initializer = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            // Clearing AppInitializer's singleton lets the provider acquired below run the
            // initializers again, as a fresh process would.
            initializer.set(null, null);
            // ProcessLifecycleOwner lives as long as the process, so its registry and counters are
            // set to a stopped state: a new registry, nothing started or resumed, and pause and
            // stop already sent.
            Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
            Object[][] fresh = {{"registry", new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner)},
                    {"startedCounter", 0}, {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true}};
            for (Object[] field : fresh) {
                java.lang.reflect.Field f = owner.getClass().getDeclaredField((String) field[0]);
                f.setAccessible(true);
                f.set(owner, field[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Acquiring the start-up provider makes Robolectric create it now; the client is closed at
        // once since only that creation is needed.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient(pkg + ".androidx-startup").close();
        // A phone's gallery answers the app's image picker (the "pick:FILE" step plays the user's choice).
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery";
        gallery.activityInfo.name = "com.android.gallery.Picker";
        // The ResolveInfo gives the image pick intent an activity to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        return tapLauncherIcon();
    }

    /** The launcher icon is tapped: the launcher activity starts and start-up runs. */
    private AppHost tapLauncherIcon() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // The first launcher activity found is launched; with none, get(0) throws.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        launch(intent.setClassName(pkg, found.get(0).activityInfo.name));
        // Twenty seconds of looper time let start-up's delays and activity changes play out before
        // the first step.
        return waitFor(20);
    }

    /** The device reports internet access (Robolectric's reports none, so the app thinks it's offline). */
    public AppHost online() {
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        return this;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            // The class is loaded from the component name, so only activities on the test
            // classpath can start.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = current;
            // setup() takes the new activity through create, start and resume until it is visible.
            current = Robolectric.buildActivity(type, intent).setup();
            if (previous != null && previous.get().isFinishing()) previous.pause().stop().destroy();
            else if (previous != null) opened.push(previous); // stays open below the new one, as on a phone
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activities left open below the current one: when it finishes, the one below shows again. */
    private final java.util.Deque<ActivityController<? extends Activity>> opened = new java.util.ArrayDeque<>();

    /** Lets the given seconds pass on the main looper, following every activity the app starts meanwhile. */
    public AppHost waitFor(int seconds) {
        // Ten 100 ms slices make each second, e.g. waitFor(5) makes 50 passes.
        for (int i = 0; i < seconds * 10; i++) {
            // Checked before idling, so an activity finished during the last step or slice gives
            // way to the one below first.
            if (current.get().isFinishing() && !opened.isEmpty()) {
                current.pause().stop().destroy();
                current = opened.pop();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5); // lets the app's background threads run too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // getNextStartedActivity removes the intent from the shadow's queue, so intents for
            // other apps, such as a chooser or mail, are dropped here; tests that read them must
            // do so before any wait.
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.get().getPackageName())
                    && next.getComponent().getClassName().startsWith(current.get().getPackageName())) launch(next); // a library's activity (the cropper) is answered by a step
        }
        return this;
    }

    public Activity activity() {
        return current.get();
    }

    /** The fragment shown in the activity's navigation host, or null. */
    public Fragment fragment() {
        // An activity without fragment support has no navigation host.
        if (!(current.get() instanceof FragmentActivity)) return null;
        for (Fragment host : ((FragmentActivity) current.get()).getSupportFragmentManager().getFragments()) {
            // The navigation host marks its shown fragment as the primary navigation fragment; the
            // first host with one wins.
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) return shown;
        }
        return null;
    }

    /** Every window's root view, the top one first (dialogs and sheets above the activity). */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            // Inserting at index 0 reverses the window manager's order, so the most recently added
            // shown window comes first.
            if (root != null && root.isShown()) roots.add(0, root);
        }
        return roots;
    }

    public View find(String idName) {
        int id = activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        for (View root : roots()) {
            View view = root.findViewById(id);
            // Windows are tried top first, so a sheet's view wins over one with the same id below
            // it; a view that isn't shown is skipped.
            if (view != null && view.isShown()) return view;
        }
        throw new IllegalArgumentException("no view shown with id " + idName);
    }

    public AppHost step(String step) {
        if (step.startsWith("tap:")) {
            String[] target = step.substring(4).split("#");
            // 'tap:ID#N' taps the Nth child view, counted from 0 among the views laid out in the
            // group, not an adapter position.
            View view = find(target[0]);
            (target.length > 1 ? ((ViewGroup) view).getChildAt(Integer.parseInt(target[1])) : view).performClick();
        } else if (step.startsWith("type:")) {
            // Splitting at the first '=' only lets the typed text contain '='.
            String[] parts = step.substring(5).split("=", 2);
            ((EditText) find(parts[0])).setText(parts[1]);
        } else if (step.startsWith("speak:")) {
            // The phone's engines: text-to-speech reports it started (the shadow never calls its init listener),
            // and the speech activity the app started for a result answers with the recognised text.
            android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            // Init is reported before the answer, so the engine counts as ready when the result
            // arrives.
            if (tts != null) shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            // The answer is matched to this request, the latest one started for a result.
            Intent asked = shadowOf(current.get()).getNextStartedActivityForResult().intent;
            ArrayList<String> heard = new ArrayList<>(List.of(step.substring(6)));
            shadowOf(current.get()).receiveResult(asked, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, heard));
            // Echoes the spoken text to the test output only.
            if (tts != null) System.out.println("  (spoken: " + shadowOf(tts).getLastSpokenText() + ")");
        } else if (step.equals("online")) {
            online();
        } else if (step.startsWith("swipe:")) {
            // A finger stroke on a view through the points X1,Y1,X2,Y2,... (pixels inside the view).
            String[] parts = step.substring(6).split("=", 2);
            View view = find(parts[0]);
            String[] xy = parts[1].split(",");
            long time = android.os.SystemClock.uptimeMillis();
            // i runs over the coordinate pairs and one step past them: i 0 sends DOWN, inner pairs
            // send MOVE, and i equal to the length sends UP at the last point, its index clamped
            // by Math.min. For 4 values this gives DOWN at (x1,y1), then MOVE and UP at (x2,y2).
            for (int i = 0; i <= xy.length; i += 2) {
                int at = Math.min(i, xy.length - 2);
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i < xy.length ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP;
                // Event times grow by i ms from one start, so the events stay in order.
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i, action, Float.parseFloat(xy[at]), Float.parseFloat(xy[at + 1]), 0));
            }
        } else if (step.startsWith("grant:")) {
            // The user allows a permission (grant:CAMERA), answering the system prompt if the app asked for it.
            String permission = "android.permission." + step.substring(6);
            // Granting first makes later permission checks pass; only a pending request that named
            // this permission is answered, with 0 meaning granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current.get()).getLastRequestedPermission();
            if (asked != null && List.of(asked.requestedPermissions).contains(permission))
                current.get().onRequestPermissionsResult(asked.requestCode, new String[] {permission}, new int[] {0});
        } else if (step.startsWith("pick:")) {
            // The user picks FILE in the gallery the app opened for a result.
            Intent asked = shadowOf(current.get()).getNextStartedActivityForResult().intent;
            // The FILE path is made absolute and returned as a file Uri in the result's data.
            shadowOf(current.get()).receiveResult(asked, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(new java.io.File(step.substring(5)).getAbsoluteFile())));
        } else if (step.equals("crop")) {
            // The cropper the app opened for a result: the user keeps the whole image as the crop window and taps crop;
            // as the real activity does, the cropped image is saved in the cache folder and answered as a content Uri of the
            // cropper's file provider (served here by the host, from the picked file).
            Intent asked = shadowOf(current.get()).getNextStartedActivityForResult().intent;
            android.net.Uri source = asked.getBundleExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE)
                    .getParcelable(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE);
            // The copy keeps the source's last path segment behind a 'cropped-' prefix in the
            // activity's cache folder.
            java.io.File cropped = new java.io.File(activity().getCacheDir(), "cropped-" + source.getLastPathSegment());
            byte[] image;
            try {
                image = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(source.getPath()));
                java.nio.file.Files.write(cropped.toPath(), image);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            android.net.Uri uri = android.net.Uri.parse("content://" + activity().getPackageName() + ".cropper.fileprovider/" + cropped.getName());
            // No provider backs this Uri, so the resolver's shadow serves the copied bytes for it.
            shadowOf(activity().getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(image));
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            // Decoding bounds only fills outWidth and outHeight without loading pixels.
            android.graphics.BitmapFactory.decodeFile(cropped.getPath(), size);
            android.graphics.Rect whole = new android.graphics.Rect(0, 0, size.outWidth, size.outHeight);
            // The four corners as x,y pairs, clockwise from the top-left.
            float[] corners = {0, 0, whole.right, 0, whole.right, whole.bottom, 0, whole.bottom};
            shadowOf(current.get()).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new com.canhub.cropper.CropImage.ActivityResult(source, uri, null, corners, whole, 0, whole, 1)));
        } else if (step.equals("back")) {
            View top = roots().get(0);
            if (top != current.get().getWindow().getDecorView()) { // an open dialog or sheet takes the back key first
                // A DOWN then UP pair makes one full key press for the window's key handling.
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else ((androidx.activity.ComponentActivity) current.get()).getOnBackPressedDispatcher().onBackPressed();
        } else if (step.equals("relaunch")) {
            // The app's activities close (the process and its saved data stay) and the launcher icon is tapped again.
            while (!opened.isEmpty()) opened.pop().pause().stop().destroy();
            // finish() before teardown lets the activity see itself as finishing, as on a real
            // close.
            current.get().finish();
            current.pause().stop().destroy();
            // With current null, launch() treats the new launcher activity as the first and pushes
            // nothing onto opened.
            current = null;
            return tapLauncherIcon();
        } else if (step.equals("reopen")) {
            // The app goes to the background (home pressed) for 2 s and is brought back to the front.
            current.pause().stop();
            // Two seconds of looper time pass while the activity is stopped.
            waitFor(2);
            current.restart().resume();
        } else if (step.startsWith("wait:")) {
            // Returns the wait directly, so a wait step adds no extra second.
            return waitFor(Integer.parseInt(step.substring(5)));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        // Every other step ends with one second of looper time, so the action's effects settle
        // before the next step or assertion.
        return waitFor(1);
    }

    /** The visible texts of the screen, one "id: text" line each. */
    public String screen() {
        // The heading names the activity and, when one is shown, the navigation fragment.
        StringBuilder out = new StringBuilder(activity().getClass().getSimpleName());
        if (fragment() != null) out.append(" / ").append(fragment().getClass().getSimpleName());
        out.append('\n');
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toastsSeen) { // a toast shown since the last screen
            toastsSeen = org.robolectric.shadows.ShadowToast.shownToastCount();
            out.append("  toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // Windows are walked top first, each depth first.
        for (View root : roots()) texts(root, out);
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!view.isShown()) return;
        // Views that aren't text report their content description, so labelled icons show too.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (text != null && text.length() > 0) {
            // Views without a positive id show as '-'.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            out.append("  ").append(id).append(": ").append(text).append('\n');
        }
        // Only pages given through loadDataWithBaseURL are read: scripts, styles and tags are
        // stripped by regex, blank runs around line breaks collapse, and each line passes through
        // Html.fromHtml to decode entities.
        if (view instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL() != null) {
            // A web page's text as a reader sees it: without its scripts, styles and tags, one "|" between lines.
            String page = shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL().data
                    .replaceAll("(?s)<(script|style).*?</\\1>|<[^>]*>", "").replaceAll("\\s*\n\\s*", "\n").trim();
            out.append("  ").append(view.getResources().getResourceEntryName(view.getId())).append(": ")
                    .append(String.join(" | ", java.util.Arrays.stream(page.split("\n"))
                            .map(line -> android.text.Html.fromHtml(line, 0).toString().trim()).toArray(String[]::new))).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
