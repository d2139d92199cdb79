package horse.equimo;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    /** Registers a user at the backend stand-in, as the app's registration page does. */
    public static void register(String email, String password) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend.getBaseUrl() + "/api/v1/user/profile").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(("{\"email\":\"" + email + "\",\"newPassword\":\"" + password
                    + "\",\"firstName\":\"Test\",\"lastName\":\"Rider\"}").getBytes(StandardCharsets.UTF_8));
            if (http.getResponseCode() != 200) {
                throw new IllegalStateException("registration answered " + http.getResponseCode());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types the credentials into the login screen and taps the login button. */
    public static void logIn(Activity activity, String email, String password) {
        View root = activity.findViewById(android.R.id.content);
        List<EditText> inputs = new ArrayList<>();
        findAll(root, EditText.class, inputs);
        inputs.removeIf(input -> !input.isShown());
        inputs.get(0).setText(email);
        inputs.get(1).setText(password);
        idle();
        click(root, EquimoApplication.localize(R.string.login_login_button));
    }

    /** Taps the visible view whose text is the given one. */
    public static void click(View root, String text) {
        List<TextView> views = new ArrayList<>();
        findAll(root, TextView.class, views);
        for (TextView view : views) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    public static <T extends View> void findAll(View view, Class<T> kind, List<T> out) {
        if (kind.isInstance(view)) {
            out.add(kind.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), kind, out);
            }
        }
    }

    /** The host's part that Robolectric leaves out: it creates the manifest's content providers. */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        try {
            // Each test gets a new data directory, but FileProvider keeps the roots it read first.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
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
        return screen(activity.getWindow().getDecorView());
    }

    /** The view of the screen pushed last (pushed screens are added over the ones below). */
    public static View top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The texts, hints and buttons of the given view tree, one per line. */
    public static String screen(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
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
