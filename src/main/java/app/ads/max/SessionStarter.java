/*
 * Runnable that completes a session start on behalf of a PollController. It logs the label and
 * builds a session key from key and token. Under a remote config flag it also notifies the
 * controller of closure. It then clears the controller's in-progress flag, stores the composed key
 * in the config registry and reports an event carrying key, path and token. Finally it logs one of
 * two messages, depending on whether the lowercased label contains a decoded marker string.
 */
package app.ads.max;

import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;

class SessionStarter implements Runnable {
    final PollController owner;
    final String label;
    final String key;
    final String token;
    final String path;

    SessionStarter(PollController owner, String label, String key, String token,
            String path) {
        this.owner = owner;

        this.label = label;
        this.key = key;
        this.token = token;
        this.path = path;
    }

    @Override
    public void run() {

        AppLogger.log(
                decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                decoding.StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 46, new byte[] {}) + label);
        // Only the config registry write below receives composeKey's result; the event report
        // passes the raw key instead.
        String sessionKey = owner.composeKey(key, token);
        if (RemoteConfig.isConfigFlag40()) {
            AppLogger.log(
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46));
            owner.notifyClosed();
        }
        // Cleared on every run, whether or not the remote-flag branch above fired.
        owner.inProgress = false;
        ConfigRegistry.setString(
                decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                sessionKey);
        owner.reportEvent(owner.getAppId(), decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                decoding.StringDecoder.decodeKeyFirst((byte) 46, new byte[] {}, new byte[] {}),
                key, path, token, "");
        // The label is lowercased before the contains check, so upper- and lower-case labels match
        // the same way. A null label would throw a NullPointerException here, after the registry
        // write and event report have already happened.
        if (!label.toLowerCase()
                .contains(decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46))) {
            AppLogger.log(
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 46, new byte[] {}) + label);
            AppLogger.warn(decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 46, new byte[] {}));
        } else {
            AppLogger.log(
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46));
        }
    }
}
