/*
 * Stand-in for the game engine's native side of its Java services under Robolectric: the engine
 * receives the text fields' selection, text and editor actions, the downloads' progress and
 * completion, and the video players' events. It keeps what it receives, in order, so a run can
 * show it. Register the nested shadows (e.g. with @Config(shadows = ...)) where they are wanted.
 */
package com.unity3d.player.host;

import belreRia.eqConsPers.projectStatBr.bracSuspend;
import belreRia.eqConsPers.projectStatBr.configurationMes;
import belreRia.eqConsPers.projectStatBr.textInitialize;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EngineCallbacks {
    /** What the engine received, oldest first. */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private EngineCallbacks() {
    }

    @Implements(value = configurationMes.class, isInAndroidSdk = false)
    public static class TextFields {
        @Implementation
        protected static void selectView(int viewId) {
            received.add("select " + viewId);
        }

        @Implementation
        protected static void notifyEditorAction(int viewId) {
            received.add("editor action " + viewId);
        }

        @Implementation
        protected static void applyText(int viewId, String text) {
            received.add("text " + viewId + " " + text);
        }
    }

    @Implements(value = textInitialize.class, isInAndroidSdk = false)
    public static class Downloads {
        @Implementation
        protected void faciLiteral(int requestId, int id, long downloadedBytes, long totalBytes, long expectedBytes) {
            received.add("progress " + requestId + " " + id + " " + downloadedBytes + " " + totalBytes + " " + expectedBytes);
        }

        @Implementation
        protected void hyperlinkHea(int requestId, int id, int statusCode, String contentLocation, byte[] responseData) {
            received.add("finished " + requestId + " " + id + " " + statusCode + " " + contentLocation + " "
                    + (responseData == null ? null : new String(responseData)));
        }
    }

    @Implements(value = bracSuspend.class, isInAndroidSdk = false)
    public static class Videos {
        @Implementation
        protected static void defiBracModifier(int videoId, int event) {
            received.add("video " + videoId + " " + event);
        }
    }
}
