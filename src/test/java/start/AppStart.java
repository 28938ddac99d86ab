package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would, in Robolectric: the manifest's launcher activity through create,
 * start and resume, its hand-over to the game activity on the main looper; then prints the visible
 * view tree and writes a screenshot under target/. With -Dstart.calls=FILE it then makes the engine's
 * calls listed there (one a line: class, static method, arguments), printing each result and the
 * screen after. Run: mvn -B -q test -Dtest=AppStart [-Dstart.calls=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        runLooper(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("the launcher started no activity");
            printScreen(splash, "start");
            return;
        }
        System.out.println("hand-over to: " + next.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        step(controller::create);
        step(controller::start);
        step(() -> controller.postCreate(null));
        step(controller::resume);
        step(controller::visible);
        step(controller::windowFocusChanged, true);
        Activity game = controller.get();
        runLooper(Duration.ofSeconds(3));
        printScreen(game, "start");
        String calls = System.getProperty("start.calls");
        if (calls != null && !calls.isEmpty()) {
            for (String line : Files.readAllLines(new File(calls).toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                    call(line.trim());
                    runLooper(Duration.ofSeconds(2));
                }
            }
            printScreen(game, "after-calls");
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog shown over it:");
                printTree(dialog.getWindow().getDecorView(), "  ");
            }
        }
    }

    /** Runs one lifecycle step, reporting what the app's work on the main thread throws. */
    private static void step(Runnable lifecycleStep) {
        try {
            lifecycleStep.run();
        } catch (RuntimeException e) {
            System.out.println("main thread: " + e);
        }
    }

    private static void step(java.util.function.Consumer<Boolean> lifecycleStep, boolean value) {
        step(() -> lifecycleStep.accept(value));
    }

    /** Runs the main looper for the given time, reporting what the app's work on it throws. */
    private static void runLooper(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(time);
                return;
            } catch (RuntimeException e) {
                System.out.println("main thread: " + e);
            }
        }
    }

    private static void call(String line) {
        List<String> parts = new ArrayList<>(Arrays.asList(line.split("\\s+")));
        String className = parts.remove(0);
        String methodName = parts.remove(0);
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == parts.size()) {
                    Object[] args = new Object[parts.size()];
                    for (int i = 0; i < args.length; i++) {
                        args[i] = convert(method.getParameterTypes()[i], parts.get(i));
                    }
                    method.setAccessible(true);
                    Object result = method.invoke(null, args);
                    System.out.println("call " + line + " -> " + (result instanceof float[] ? Arrays.toString((float[]) result) : result));
                    return;
                }
            }
            System.out.println("call " + line + " -> no such static method");
        } catch (Exception e) {
            System.out.println("call " + line + " -> " + (e.getCause() != null ? e.getCause() : e));
        }
    }

    private static Object convert(Class<?> type, String text) {
        if (type == int.class) {
            return Integer.parseInt(text);
        } else if (type == long.class) {
            return Long.parseLong(text);
        } else if (type == float.class) {
            return Float.parseFloat(text);
        } else if (type == double.class) {
            return Double.parseDouble(text);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(text);
        }
        return text.equals("null") ? null : text;
    }

    private static void printScreen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen of " + activity.getClass().getSimpleName() + ":");
        printTree(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void printTree(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : " (invisible)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
