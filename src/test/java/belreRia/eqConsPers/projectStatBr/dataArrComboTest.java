/*
 * Robolectric tests of dataArrCombo's static calls on a started game activity. They cover
 * preferences that persist and read back by type, device and app facts, opening links and copying
 * to the clipboard, muting when audio focus changes, killing the process and delivering activity
 * results. They also reach a private dialog method through reflection, and check how accelerometer
 * and gyroscope readings are filtered, stored and queued to the engine. Work that the code posts
 * to the main thread only takes effect after GameStart.runLooper.
 */
package belreRia.eqConsPers.projectStatBr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.player.activity.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class dataArrComboTest {
    @Test
    public void prefsSurviveARestartOfTheActivity() {
        // Every type is written after one start and read back after a second start builds a new
        // activity; the removed key reads as its default, -1.
        GameStart.start();
        dataArrCombo.putBooleanPref("sound", true);
        dataArrCombo.putStringPref("name", "ann");
        dataArrCombo.putIntPref("level", 3);
        dataArrCombo.putFloatPref("speed", 1.5f);
        dataArrCombo.putDoublePref("ratio", 0.25);
        dataArrCombo.putIntPref("gone", 1);
        dataArrCombo.removePref("gone");

        GameStart.start();
        assertTrue(dataArrCombo.getBooleanPref("sound", false));
        assertEquals("ann", dataArrCombo.getStringPref("name", ""));
        assertEquals(3, dataArrCombo.getIntPref("level", 0));
        assertEquals(1.5f, dataArrCombo.getFloatPref("speed", 0f), 0f);
        assertEquals(0.25, dataArrCombo.getDoublePref("ratio", 0), 0);
        assertEquals(-1, dataArrCombo.getIntPref("gone", -1));

        // After refreshPrefs the stored level reads as its default, 0.
        dataArrCombo.refreshPrefs();
        assertEquals(0, dataArrCombo.getIntPref("level", 0));
    }

    @Test
    public void aPrefReadAsAnotherTypeGivesTheDefault() {
        GameStart.start();
        // Reading a key as a type other than the one it was stored with returns the given default
        // instead of throwing: the int 3 reads as "none", true, 2f and 2.5, and "ann" read as an
        // int gives 7.
        dataArrCombo.putIntPref("level", 3);
        dataArrCombo.putStringPref("name", "ann");

        assertEquals("none", dataArrCombo.getStringPref("level", "none"));
        assertTrue(dataArrCombo.getBooleanPref("level", true));
        assertEquals(2f, dataArrCombo.getFloatPref("level", 2f), 0f);
        assertEquals(2.5, dataArrCombo.getDoublePref("level", 2.5), 0);
        assertEquals(7, dataArrCombo.getIntPref("name", 7));
    }

    @Test
    public void deviceAndAppFacts() {
        GameActivity activity = GameStart.start();

        assertEquals("1.41", dataArrCombo.getVersionName());
        assertEquals(Build.VERSION.SDK_INT, dataArrCombo.getSdkVersion());
        assertEquals(Build.MODEL, dataArrCombo.getDeviceModel());
        // Density is reported as dots per inch, 160 times the scale truncated to an int, so a
        // scale of 1.0 gives 160.
        assertEquals((int) (160 * activity.getResources().getDisplayMetrics().density), dataArrCombo.getScreenDensity());
        assertEquals(activity.getApplicationInfo().sourceDir, dataArrCombo.getApkPath());
        assertArrayEquals(new float[]{0f, 0f, 0f, 0f}, dataArrCombo.getInsetValues(), 0f);
        // the connectivity service is asked for by a hidden name: no answer is an unknown network
        assertEquals(dataArrCombo.NET_UNKNOWN, dataArrCombo.getNetworkType());
    }

    @Test
    public void openLinkStartsAViewOfTheUrlAndTextGoesToTheClipboard() {
        GameActivity activity = GameStart.start();

        // openLink returns true and starts an activity whose data is the parsed URL.
        assertTrue(dataArrCombo.openLink("https://127.0.0.1/page"));
        assertEquals(Uri.parse("https://127.0.0.1/page"), shadowOf(activity).getNextStartedActivity().getData());

        // The text reaches the clipboard only once the posted main-thread work has run.
        dataArrCombo.postOnUiThread("code 42");
        GameStart.runLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void losingAudioFocusMutesTheGameAndRegainingItUnmutes() {
        GameStart.startWithEngineView();
        // GAIN unmutes and a transient LOSS mutes. Ducking after a GAIN leaves the game unmuted,
        // while a full LOSS mutes it again.
        FocusChangeListener focus = new FocusChangeListener();

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        GameStart.runLooper();
        assertFalse(dataArrCombo.isMuted());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        GameStart.runLooper();
        assertTrue(dataArrCombo.isMuted());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        GameStart.runLooper();
        assertFalse(dataArrCombo.isMuted());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        GameStart.runLooper();
        assertTrue(dataArrCombo.isMuted());
    }

    @Test
    public void killAppEndsTheAppsProcess() {
        GameStart.start();

        // killApp ends this process's own pid.
        dataArrCombo.killApp();

        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void activityResultsReachTheAddedListeners() {
        GameActivity activity = GameStart.start();
        List<Integer> results = new ArrayList<>();
        // Each result is packed as requestCode*10+resultCode; RESULT_OK is -1, so a request of 4
        // gives 39.
        dataArrCombo.addActivityResultListener((requestCode, resultCode, data) -> results.add(requestCode * 10 + resultCode));

        Intent pick = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(pick, 4);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);

        assertEquals(List.of(4 * 10 + Activity.RESULT_OK), results);
    }

    @Test
    public void theEnginesDialogCallShowsAnAlertWithTheTitleAndText() throws Exception {
        GameStart.start();

        // The dialog method is private, so it is called by name with the title first and the
        // message second.
        callByName("showProgrammerDialog", "Saved", "Your progress is saved.");
        GameStart.runLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saved", shadowOf(dialog).getTitle().toString());
        assertEquals("Your progress is saved.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void accelerometerReadingsAreFilteredAndQueuedToTheEngine() throws Exception {
        GameActivity activity = GameStart.startWithEngineView();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));

        // Driver mode registers the sensor listeners. The first accelerometer reading is stored
        // unfiltered as 2, 4, 8 and is queued to the renderer as "sensor 2.0 4.0 8.0".
        dataArrCombo.enableDriverMode();
        dataArrCombo.enableCover();
        shadowSensors.sendSensorEventToListeners(reading(sensors, Sensor.TYPE_ACCELEROMETER, 2f, 4f, 8f));
        GameStart.runLooper();
        assertArrayEquals(new float[]{2f, 4f, 8f}, dataArrCombo.getHeapValues(), 0f);
        assertEquals("sensor 2.0 4.0 8.0", activity.gameView.renderer.getLastInput());

        // With a filter of 0.5 each axis ends halfway between the stored value and the new
        // reading: (2+4)/2=3, (4+0)/2=2 and (8+8)/2=8.
        dataArrCombo.setAccelerometerFilter(0.5f);
        shadowSensors.sendSensorEventToListeners(reading(sensors, Sensor.TYPE_ACCELEROMETER, 4f, 0f, 8f));
        assertArrayEquals(new float[]{3f, 2f, 8f}, dataArrCombo.getHeapValues(), 0f);

        // Gyroscope readings are stored on their own and unfiltered, and they leave the
        // accelerometer values unchanged.
        shadowSensors.sendSensorEventToListeners(reading(sensors, Sensor.TYPE_GYROSCOPE, 1f, 0f, -1f));
        assertArrayEquals(new float[]{1f, 0f, -1f}, dataArrCombo.getQualValues(), 0f);
        assertArrayEquals(new float[]{3f, 2f, 8f}, dataArrCombo.getHeapValues(), 0f);
        // The combined array holds nine floats: the accelerometer axes, then the gyroscope axes,
        // then three more values the test does not check.
        float[] motion = (float[]) callByName("getHeapValues2");
        assertEquals(9, motion.length);
        assertArrayEquals(new float[]{3f, 2f, 8f, 1f, 0f, -1f}, Arrays.copyOf(motion, 6), 0f);

        // Turning driver mode off unregisters every sensor listener.
        dataArrCombo.disableDriverMode();
        assertTrue(shadowSensors.getListeners().isEmpty());
    }

    /** Calls a private method of dataArrCombo by its name, as the engine does. */
    private static Object callByName(String name, Object... args) throws Exception {
        // Takes the first declared method with that name, whatever its parameters, and invokes it
        // with a null target, so the method must be static; if no name matches it throws
        // NoSuchMethodException.
        for (Method method : dataArrCombo.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static SensorEvent reading(SensorManager sensors, int type, float x, float y, float z) {
        // The event comes from the manager's default sensor of that type, so that sensor must be
        // added before the reading is built.
        return SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), new float[]{x, y, z}).build();
    }
}
