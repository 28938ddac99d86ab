/*
 * Wraps an Android Bundle as a small typed record holding a name, a numeric category, a numeric
 * value type and one value. The static factories preset the name and category. Each typed setter
 * stores its value together with a type marker, so getType tells a reader which getter matches.
 * getBundle hands out the live Bundle itself, so changes made through either side are shared.
 */
package prineNo.endInte.inInstantiated.bundles;

import android.os.Bundle;

import androidx.annotation.NonNull;

import decoding.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class BundleParams {
    /**
     * Category codes start at 1, so the 0 that getCategory returns when no category is set matches
     * none of them.
     */
    static final int CATEGORY_EVENT = 1;
    static final int CATEGORY_AD = 2;
    static final int CATEGORY_PLAIN = 3;
    static final int CATEGORY_SCREEN = 4;
    static final int CATEGORY_CUSTOM = 5;
    static final int CATEGORY_PURCHASE = 6;

    /**
     * Codes for the value type, written by the typed setters. A getType result of 0 means neither
     * a typed setter nor setType has run.
     */
    static final int TYPE_STRING = 1;
    static final int TYPE_INT = 2;
    static final int TYPE_LONG = 3;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_BOOLEAN = 5;
    static final int TYPE_STRING_SET = 6;

    /**
     * Bundle keys for the four fields, decoded once when the class is initialized.
     */
    static final String KEY_NAME = StringDecoder.decode(new byte[]{}, (byte) 0x9C, new byte[]{});
    static final String KEY_TYPE = StringDecoder.decodeSeedFirst((byte) 0x9C, new byte[]{}, new byte[]{});
    static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, (byte) 0x9C, new byte[]{});
    static final String KEY_CATEGORY = StringDecoder.decode(new byte[]{}, (byte) 0x9C, new byte[]{});

    @NonNull
    private Bundle bundle;

    /**
     * Private, so outside code gets a new empty Bundle only through the static factories.
     */
    private BundleParams() {
        bundle = new Bundle();
    }

    static BundleParams fromEventName(String eventName) {
        return new BundleParams()
                .setName(eventName)
                .setCategory(CATEGORY_EVENT);
    }

    static BundleParams fromAdName(String eventName) {
        return new BundleParams()
                .setName(eventName)
                .setCategory(CATEGORY_AD);
    }

    static BundleParams fromScreenName(String eventName) {
        return new BundleParams()
                .setName(eventName)
                .setCategory(CATEGORY_SCREEN);
    }

    static BundleParams plainCategory() {
        return new BundleParams()
                .setCategory(CATEGORY_PLAIN);
    }

    public BundleParams setName(String name) {
        bundle.putString(KEY_NAME, name);
        return this;
    }

    public String getName() {
        return bundle.getString(KEY_NAME, null);
    }

    public BundleParams setCategory(int category) {
        bundle.putInt(KEY_CATEGORY, category);
        return this;
    }

    public int getCategory() {
        return bundle.getInt(KEY_CATEGORY, 0);
    }

    public BundleParams setType(int type) {
        bundle.putInt(KEY_TYPE, type);
        return this;
    }

    public int getType() {
        return bundle.getInt(KEY_TYPE, 0);
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Every typed setter writes its type marker and its value under the same key, so a later
     * setter of any type replaces the earlier value.
     */
    public BundleParams setStringValue(String value) {
        bundle.putInt(KEY_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    public String getStringValue(String defaultValue) {
        return bundle.getString(KEY_VALUE, defaultValue);
    }

    public BundleParams setIntValue(int value) {
        bundle.putInt(KEY_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    /**
     * No getter checks the stored type. If KEY_VALUE holds a String, for example, Android's Bundle
     * returns defaultValue here.
     */
    public int getIntValue(int defaultValue) {
        return bundle.getInt(KEY_VALUE, defaultValue);
    }

    public BundleParams setLongValue(long value) {
        bundle.putInt(KEY_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    public long getLongValue(long defaultValue) {
        return bundle.getLong(KEY_VALUE, defaultValue);
    }

    public BundleParams setFloatValue(float value) {
        bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public float getFloatValue(float defaultValue) {
        return bundle.getFloat(KEY_VALUE, defaultValue);
    }

    public BundleParams setBooleanValue(boolean value) {
        bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    public boolean getBooleanValue(boolean defaultValue) {
        return bundle.getBoolean(KEY_VALUE, defaultValue);
    }

    /**
     * Bundle has no Set type, so the values are copied into an ArrayList. A null set stores null
     * but still sets the type to TYPE_STRING_SET.
     */
    public BundleParams setStringSetValue(Set<String> values) {
        bundle.putInt(KEY_TYPE, TYPE_STRING_SET);
        bundle.putStringArrayList(KEY_VALUE, values == null ? null : new ArrayList<>(values));
        return this;
    }

    /**
     * Returns null when no list is stored. Otherwise it returns a new HashSet, so a list such as
     * [a, a, b] comes back as two elements in no fixed order.
     */
    public Set<String> getStringSet() {
        ArrayList<String> list = bundle.getStringArrayList(KEY_VALUE);
        return list == null ? null : new HashSet<>(list);
    }

    /**
     * Wraps the given Bundle without copying it, so values already present are read as they are
     * and later writes go into the caller's object.
     */
    public BundleParams(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }
}
