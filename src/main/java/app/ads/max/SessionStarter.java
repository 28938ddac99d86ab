package app.ads.max;

import sdk.core.common.Diagnostics;
import sdk.core.common.constants.FeatureFlags;
import prineNo.functionGetterFeature.logging.AppLogger;
import sdk.data.session.SessionRegistry;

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
        String sessionKey = owner.composeKey(key, token);
        if (FeatureFlags.isConfigFlag40()) {
            AppLogger.log(
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46));
            owner.notifyClosed();
        }
        owner.inProgress = false;
        SessionRegistry.register(
                decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                sessionKey);
        owner.reportEvent(owner.getAppId(), decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                decoding.StringDecoder.decodeKeyFirst((byte) 46, new byte[] {}, new byte[] {}),
                key, path, token, "");
        if (!label.toLowerCase()
                .contains(decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46))) {
            AppLogger.log(
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 46, new byte[] {}) + label);
            Diagnostics
                    .logWithLevel(decoding.StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 46, new byte[] {}), 1);
        } else {
            AppLogger.log(
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46),
                    decoding.StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 46));
        }
    }
}
