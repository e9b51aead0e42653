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
 * activities the app starts, runs its delays, and plays steps: "tap:ID" (or "tap:ID#N", the Nth row of a list), "type:ID=TEXT", "back", "wait:SECONDS".
 */
public class AppHost {

    private ActivityController<? extends Activity> current;

    /** Starts the app's launcher activity and lets start-up run. */
    public AppHost start() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(pkg, found.get(0).activityInfo.name);
        launch(intent);
        return waitFor(20);
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = current;
            current = Robolectric.buildActivity(type, intent).setup();
            if (previous != null && previous.get().isFinishing()) previous.pause().stop().destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the given seconds pass on the main looper, following every activity the app starts meanwhile. */
    public AppHost waitFor(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5); // lets the app's background threads run too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.get().getPackageName())) launch(next);
        }
        return this;
    }

    public Activity activity() {
        return current.get();
    }

    /** The fragment shown in the activity's navigation host, or null. */
    public Fragment fragment() {
        if (!(current.get() instanceof FragmentActivity)) return null;
        for (Fragment host : ((FragmentActivity) current.get()).getSupportFragmentManager().getFragments()) {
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
            if (root != null && root.isShown()) roots.add(0, root);
        }
        return roots;
    }

    public View find(String idName) {
        int id = activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        throw new IllegalArgumentException("no view shown with id " + idName);
    }

    public AppHost step(String step) {
        if (step.startsWith("tap:")) {
            String[] target = step.substring(4).split("#");
            View view = find(target[0]);
            (target.length > 1 ? ((ViewGroup) view).getChildAt(Integer.parseInt(target[1])) : view).performClick();
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            ((EditText) find(parts[0])).setText(parts[1]);
        } else if (step.equals("back")) {
            ((androidx.activity.ComponentActivity) current.get()).getOnBackPressedDispatcher().onBackPressed();
        } else if (step.startsWith("wait:")) {
            return waitFor(Integer.parseInt(step.substring(5)));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        return waitFor(1);
    }

    /** The visible texts of the screen, one "id: text" line each. */
    public String screen() {
        StringBuilder out = new StringBuilder(activity().getClass().getSimpleName());
        if (fragment() != null) out.append(" / ").append(fragment().getClass().getSimpleName());
        out.append('\n');
        for (View root : roots()) texts(root, out);
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (text != null && text.length() > 0) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            out.append("  ").append(id).append(": ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
