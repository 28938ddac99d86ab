/*
 * Builds and drives one shared AlertDialog for native code. Each UI entry point checks that an
 * activity exists and posts a task to its UI thread. These tasks create the builder, set the
 * title, message, buttons or a text field, or show the dialog. All tasks share static fields, and
 * the button and input tasks call ensureDialog themselves before touching the builder. Results go
 * back by posting an ImplicitInvokeRunnable, which calls the native implicitInvoke. When no
 * activity is available, the UI entry points return without doing anything.
 */
package prineNo.endInte.inInstantiated;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import prineNo.functionGetterFeature.logging.AppLogger;

public class compRobustProcedure {
  /**
   * Logs the pair and hands it to the shared handler, so the native callback runs when that
   * handler processes it rather than inside the dialog callback.
   */
  static void reportResult(int id, int resultCode) {
    AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeThird(new byte[]{}, (byte)-31, new byte[]{}) + String.valueOf(id) + decoding.StringDecoder.decodeThird(new byte[]{}, (byte)-31, new byte[]{}) + String.valueOf(resultCode));
    coBasePrefix.postToHandler(new ImplicitInvokeRunnable(id, resultCode));
  }
  
  static AlertDialog.Builder dialogBuilder;
  static View inputView;
  /**
   * createDialog sets this to false after building, so every later call reuses the same builder.
   */
  static boolean builderPending = true;
  /**
   * CancelListener passes this value as the id when it reports a cancel.
   */
  static int resultCode = 0;

  public static void repEscapeControl(String text) {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;

    // Both tasks go through runOnUiThread, which either runs each one at once or queues them in
    // order, so the field exists before TextFieldUpdater runs.
    if (inputView == null) {
      postCreateInputView();
    }

    activity.runOnUiThread(new TextFieldUpdater(text));
  }

  public static void proceduralDialogProgrammer() {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;

    activity.runOnUiThread(new ShowDialogTask());
  }

  public static void audioDelegateInst(int id) {
    coBasePrefix.postToHandler(new StaticIntSetTask(id));
  }

  public static String chTextPixe() {
    String result = "";
    // Returns an empty string when no input field exists; otherwise it reads the field's current
    // text.
    if (inputView != null) {
      result = ((EditText) inputView).getText().toString();
      AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeFirst((byte)-31, new byte[]{}, new byte[]{}) + result);
    }
    return result;
  }

  public static void loBinding(String message) {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;

    activity.runOnUiThread(new NegativeButtonDialogRunnable(message));
  }

  public static void forCuHa(String message) {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;
    activity.runOnUiThread(new DialogTitleTask(message));
  }

  public static void bitSear(String content) {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;
    activity.runOnUiThread(new DialogMessageUpdater(content));
  }

  public static void endImmeModem(String buttonText) {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;

    activity.runOnUiThread(new DialogButtonTask(buttonText));
  }

  private static void postCreateInputView() {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;

    activity.runOnUiThread(new CreateInputViewRunnable());
  }

  public static void opProtocolPro(String message) {
    final Activity activity = coBasePrefix.getActivity();
    if (activity == null)
      return;

    activity.runOnUiThread(new PositiveButtonDialogRunnable(message));
  }

  static void ensureDialog() {
    createDialog();
  }

  // Builds the shared dialog builder once.
  private static void createDialog() {
    // The builder keeps the activity it was first created with; a later activity does not get a
    // new builder.
    if (!builderPending) {
      return;
    }

    AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)-31));
    dialogBuilder = new AlertDialog.Builder(coBasePrefix.getActivity());
    builderPending = false;
    // With cancelable set to false, back presses and outside taps do not cancel the dialog, so
    // CancelListener fires only on an explicit cancel.
    dialogBuilder.setCancelable(false);
  }

  /**
   * Only true has an effect: it drops the current input field and posts creation of a new one,
   * which is set as the builder's view. False is ignored.
   */
  public static void ideTaImpl(boolean success) {
    if (true == success) {
      AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeFirst((byte)-31, new byte[]{}, new byte[]{}) + success);

      inputView = null;
      postCreateInputView();
    }
  }

  /**
   * Implemented in native code; in this package it is called only from ImplicitInvokeRunnable.
   */
  @SuppressLint("NamingConventionWarning")
  static native void implicitInvoke(int id, int resultCode);
}
