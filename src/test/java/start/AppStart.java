package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.max.PollController;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would, in Robolectric: the manifest's launcher activity through create,
 * start and resume, its hand-over to the game activity on the main looper; then prints the visible
 * view tree and writes a screenshot under target/. With -Dstart.calls=FILE it then makes the engine's
 * calls listed there (one a line: class, static method, arguments), printing each result and the
 * screen after. A line `CLASS new ARGS` makes an object, a line `. METHOD ARGS` calls a method on the
 * previous line's result; the argument `activity` is the game activity and `.` the previous result, and
 * a String[] is written as its items joined by commas (`-` when empty).
 * Run: mvn -B -q test -Dtest=AppStart [-Dstart.calls=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static Activity game;
    private static Object last;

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
        game = controller.get();
        runLooper(Duration.ofSeconds(3));
        printScreen(game, "start");
        Field handlerActivity = PollController.class.getDeclaredField("activity");
        handlerActivity.setAccessible(true);
        for (PollController handler : operScheduler.handlers.values()) {
            System.out.println("ad handler " + handler.getClass().getSimpleName() + " on " + handlerActivity.get(handler).getClass().getSimpleName());
        }
        String calls = System.getProperty("start.calls");
        if (calls != null && !calls.isEmpty()) {
            for (String line : Files.readAllLines(new File(calls).toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                    call(line.trim());
                    runLooper(Duration.ofSeconds(2));
                }
            }
            printScreen(game, "after-calls");
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog shown over it:");
                    printTree(dialog.getWindow().getDecorView(), "  ");
                }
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
        String target = parts.remove(0);
        String name = parts.remove(0);
        try {
            Class<?> type = target.equals(".") ? last.getClass() : Class.forName(target);
            if (name.equals("new")) {
                for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                    if (constructor.getParameterCount() == parts.size()) {
                        constructor.setAccessible(true);
                        report(line, constructor.newInstance(convert(constructor.getParameterTypes(), parts)));
                        return;
                    }
                }
            }
            for (Class<?> owner = type; owner != null; owner = owner.getSuperclass()) {
                for (Method method : owner.getDeclaredMethods()) {
                    boolean isStatic = Modifier.isStatic(method.getModifiers());
                    if (method.getName().equals(name) && method.getParameterCount() == parts.size() && (isStatic || target.equals("."))) {
                        method.setAccessible(true);
                        report(line, method.invoke(isStatic ? null : last, convert(method.getParameterTypes(), parts)));
                        return;
                    }
                }
            }
            System.out.println("call " + line + " -> no such method");
        } catch (Exception e) {
            System.out.println("call " + line + " -> " + (e.getCause() != null ? e.getCause() : e));
        }
    }

    private static void report(String line, Object result) {
        last = result;
        System.out.println("call " + line + " -> " + (result instanceof float[] ? Arrays.toString((float[]) result) : result));
    }

    private static Object[] convert(Class<?>[] types, List<String> texts) {
        Object[] args = new Object[texts.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = convert(types[i], texts.get(i));
        }
        return args;
    }

    private static Object convert(Class<?> type, String text) {
        if (text.equals("activity") && type.isInstance(game)) {
            return game;
        } else if (text.equals(".")) {
            return last;
        } else if (type == String[].class) {
            return text.equals("-") ? new String[0] : text.split(",");
        } else if (type == int.class) {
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
                + (view.getVisibility() == View.VISIBLE ? "" : " (invisible)")
                + (view instanceof TextView && ((TextView) view).length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
