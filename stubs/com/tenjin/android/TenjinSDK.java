/*
 * Stand-in for the Tenjin attribution SDK (com.tenjin.android.TenjinSDK), which no registry here
 * serves. It keeps the settings it is given and writes each event, transaction and user datum it is
 * sent to the log under the tag "TenjinSDK"; it talks to no server.
 */
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

public class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay, amazon }

    private static final String TAG = "TenjinSDK";
    private static TenjinSDK instance;

    private final String apiKey;
    private final String installationId = UUID.randomUUID().toString();
    private String customerUserId;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !String.valueOf(instance.apiKey).equals(apiKey)) {
            instance = new TenjinSDK(apiKey);
            Log.i(TAG, "instance apiKey=" + apiKey);
        }
        return instance;
    }

    public void setCacheEventSetting(boolean cache) {
        Log.i(TAG, "cacheEvents " + cache);
    }

    public void appendAppSubversion(int subversion) {
        Log.i(TAG, "subversion " + subversion);
    }

    public void setAppStore(AppStoreType store) {
        Log.i(TAG, "appStore " + store);
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
        Log.i(TAG, "customerUserId " + userId);
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public void connect() {
        Log.i(TAG, "connect");
    }

    public void eventWithName(String name) {
        Log.i(TAG, "event " + name);
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice, String purchaseData, String dataSignature) {
        Log.i(TAG, "transaction " + productName + " " + quantity + " x " + unitPrice + " " + currencyCode + " " + purchaseData + " " + dataSignature);
    }

    public void eventAdImpressionAppLovin(Object impression) {
        Log.i(TAG, "adImpression AppLovin " + impression);
    }

    public void eventAdImpressionTopOn(Object impression) {
        Log.i(TAG, "adImpression TopOn " + impression);
    }

    /** Hands back the attribution known on this device: none, as no server is asked. */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        Log.i(TAG, "attributionInfo");
        callback.onSuccess(new HashMap<String, String>());
    }
}
