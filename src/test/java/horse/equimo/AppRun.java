package horse.equimo;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host would (create, start, resume, main looper run until idle) against
 * the backend stand-in, and reads back what the screen shows. Shared by the start command and
 * the tests.
 */
public class AppRun {
    public static BackendServer backend;

    /** Starts the backend stand-in once per JVM and points the app's settings at it. */
    public static BackendServer backend(int port) {
        if (backend == null) {
            backend = BackendServer.start(port);
            System.setProperty("equimo.api.url", backend.getBaseUrl() + "/");
            System.setProperty("equimo.feedback.url", backend.getBaseUrl());
        }
        return backend;
    }

    public static ActivityController<MainActivity> launch() {
        installProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** The host's part that Robolectric leaves out: it creates the manifest's content providers. */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        try {
            Context context = RuntimeEnvironment.getApplication();
            for (ProviderInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the app and the backend have nothing left to do. */
    public static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The texts, hints and buttons of the visible view tree, one per line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            out.append("[field] ").append(((TextInputLayout) view).getHint()).append('\n');
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof android.widget.EditText ? "[input] "
                    : view.isClickable() && view instanceof android.widget.Button ? "[button] " : "";
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(kind).append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
