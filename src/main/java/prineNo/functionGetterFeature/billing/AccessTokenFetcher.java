/*
 * Turns a service-account JSON string into a Google OAuth2 access token on whatever thread runs
 * it. The token value goes to the callback's onSuccess. If any step throws an IOException or
 * RuntimeException, the error is logged and its message goes to onError instead.
 */
package prineNo.functionGetterFeature.billing;

import decoding.StringDecoder;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;

class AccessTokenFetcher implements Runnable {
    final BillingManager manager;
    final String serviceAccountJson;
    final StringCallback callback;

    AccessTokenFetcher(BillingManager manager, String json, StringCallback cb) {
        this.manager = manager;
        serviceAccountJson = json;
        callback = cb;
    }

    @Override
    public void run() {
        try {
            // The JSON is read from an in-memory stream of its bytes in the platform default
            // charset. createScoped returns a new credentials object carrying the scope, and only
            // that scoped object is used afterwards.
            OAuth2Credentials creds = GoogleCredentials.fromStream(new ByteArrayInputStream(serviceAccountJson.getBytes()))
                    .createScoped(StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (-127)));

            creds.refreshIfExpired();
            // The callback receives the token returned by this explicit refresh, not whatever
            // refreshIfExpired left cached.
            AccessToken token = creds.refreshAccessToken();
            callback.onSuccess(token.getTokenValue());
        } catch (IOException | RuntimeException e) {
            // getMessage() may be null, and that null is then passed both to the log and to
            // onError.
            AppLogger.error(StringDecoder.unscramble(new byte[]{}, new byte[]{},(byte) (-127)), e.getMessage());
            callback.onError(e.getMessage());
        }
    }
}
