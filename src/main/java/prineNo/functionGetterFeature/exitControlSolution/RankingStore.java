/*
 * Keeps six in-memory lists of named level entries and hands back ranked views of them.
 * recordEntry updates or appends the same name and level in every list. The stored list is filled
 * lazily from a JSON string in preferences and written back after each record. Every getter goes
 * through rankEntries, which drops entries with a level of zero or less, sums totals over the
 * rest, passes those totals to each entry and sorts the result. bonusWeight only affects pending
 * entries, whose weight replaces their level in that total.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.text.TextUtils;

import decoding.StringDecoder;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.preferences.SharedPrefsStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ads.max.PendingEntry;

import org.json.JSONObject;

/**
 * Keeps named level entries in several lists and returns them ranked.
 * One of the lists is persisted as JSON.
 */
public class RankingStore {

    public static final String LOG_TAG = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{});

    // Daily & weekly & all-time tracking
    private ArrayList<PendingEntry> weeklyList = new ArrayList<>();
    private ArrayList<PendingEntry> dailyList = new ArrayList<>();
    private ArrayList<PendingEntry> hourlyList = new ArrayList<>();
    private ArrayList<PendingEntry> storedList = new ArrayList<>();
    private ArrayList<PendingEntry> monthlyList = new ArrayList<>();
    /**
     * Stays 0 until setBonusWeight is called, so until then pending entries add nothing to the
     * ranking total.
     */
    private int bonusWeight;
    private ArrayList<PendingEntry> allTimeList = new ArrayList<>();

    // Constants for persistence
    private static final String CACHE_NAME = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{});
    /**
     * Key under which loadStored reads the JSON text and saveStored writes it.
     */
    private static final String STORAGE_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93);

    /**
     * Keeps the entries with a positive level, applies the summed totals to each
     * and returns them sorted.
     */
    private ArrayList<PendingEntry> rankEntries(ArrayList<PendingEntry> entries) {
        // A fresh list, but it holds the same entry objects as the source list, so computeRatio
        // and computeScore below change entries that the source list still holds.
        ArrayList<PendingEntry> result = new ArrayList<>();
        AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + entries);

        double total = 0;
        double totalCount = 0;

        result.clear();

        for (int i = 0; i < entries.size(); i++) {
            PendingEntry entity = entries.get(i);
            // Entries with a level of zero or less are left out of both the result and the totals.
            if (entity.getLevel() > 0) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + entity.toString());
                result.add(entity);
            }
        }

        for (int j = 0; j < result.size(); j++) {
            PendingEntry entity = result.get(j);
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + entity.toString());
            // Worked case: levels 3 and 5 where the second is pending and bonusWeight is 2 gives
            // total = 3 + 2 = 5; totalCount is the sum of getCount over the same entries.
            total += entity.isPending() ? bonusWeight : entity.getLevel();
            totalCount += entity.getCount();
        }

        for (int k = 0; k < result.size(); k++) {
            PendingEntry entity = result.get(k);
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + entity.toString());
            // This loop must follow the summing loop; if it ran inside it, earlier entries would
            // get only a partial total.
            entity.computeRatio(total);
            entity.computeScore(totalCount);
        }

        // Uses PendingEntry's natural ordering (its Comparable implementation), so the order of
        // the ranking is defined there.
        Collections.sort(result);
        AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + entries.toString());
        AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + result.toString());
        return result;
    }

    /**
     * Resets every entry in the given list.
     */
    private void resetEntries(ArrayList<PendingEntry> entries) {
        // Resets entries in place; the list keeps its size and its names.
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).reset();
        }
    }

    /**
     * Loads the persisted entries from their JSON form.
     */
    private ArrayList<PendingEntry> loadStored() {
        ArrayList<PendingEntry> stored = new ArrayList<>();
        try {
            SharedPrefsStore store = ConfigRegistry.getStore(CACHE_NAME);
            // A missing store or a missing key both give null, which the next line treats like an
            // empty value.
            String rawJson = store != null ? store.getString(STORAGE_KEY, null) : null;

            AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + rawJson);
            // Null or empty text returns an empty list, so getStoredEntries and recordEntry will
            // try to load again on the next call.
            if (TextUtils.isEmpty(rawJson)) return stored;

            JSONObject root = new JSONObject(rawJson);
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each JSON key becomes an entry name and its int value becomes the level; the
                // order follows the JSONObject key iterator.
                stored.add(new PendingEntry(key, root.getInt(key)));
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + e.toString());
        }
        return stored;
    }

    /**
     * Updates the level of an existing entry if found.
     * Returns true when no entry with that name exists.
     */
    private boolean updateLevelIfPresent(ArrayList<PendingEntry> entries, String id, int newLevel) {
        // Starts as true so that an empty list, or one with no matching name, reports the name as
        // missing.
        boolean missing = true;
        Iterator<PendingEntry> iter = entries.iterator();
        while (iter.hasNext()) {
            PendingEntry entity = iter.next();
            if (entity.getName().equals(id)) {
                entity.setLevel(newLevel);
                missing = false;
                // Stops at the first name match, so any later duplicate with the same name keeps
                // its old level.
                break;
            }
        }
        return missing;
    }

    /**
     * Persists the given list as a JSON object of name to level.
     */
    private void saveStored(ArrayList<PendingEntry> entries) {
        try {
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + entries);
            JSONObject json = new JSONObject();
            for (PendingEntry entity : entries) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + entity.getName() + StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + entity.getLevel());
                json.put(entity.getName(), entity.getLevel());
            }
            // An empty list writes nothing, so the text saved before is left as it was.
            if (!entries.isEmpty()) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + json.toString());
                dataArrCombo.putStringPref(STORAGE_KEY, json.toString());
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + e.toString());
        }
    }

    public ArrayList<PendingEntry> getDailyEntries() {
        return rankEntries(dailyList);
    }

    public ArrayList<PendingEntry> getWeeklyEntries() {
        return rankEntries(weeklyList);
    }

    public ArrayList<PendingEntry> getMonthlyEntries() {
        return rankEntries(monthlyList);
    }

    public ArrayList<PendingEntry> getStoredEntries() {
        // Loads only while the list is empty; once it holds entries, later calls use the in-memory
        // copy.
        if (storedList.isEmpty()) {
            storedList.addAll(loadStored());
        }
        return rankEntries(storedList);
    }

    public void recordEntry(String name, int level) {
        AppLogger.debug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + name + StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + level);
        // Upsert: recordEntry("a", 4) appends a new entry the first time; a later recordEntry("a",
        // 7) only sets the existing entry's level to 7.
        if (updateLevelIfPresent(allTimeList, name, level)) {
            allTimeList.add(new PendingEntry(name, level));
        }
        if (updateLevelIfPresent(weeklyList, name, level)) {
            weeklyList.add(new PendingEntry(name, level));
        }
        if (updateLevelIfPresent(monthlyList, name, level)) {
            monthlyList.add(new PendingEntry(name, level));
        }
        // Merges the persisted entries in before the update, so saveStored at the end gets the
        // full set and not just this one name.
        if (storedList.isEmpty()) {
            storedList.addAll(loadStored());
        }
        if (updateLevelIfPresent(storedList, name, level)) {
            storedList.add(new PendingEntry(name, level));
        }
        if (updateLevelIfPresent(dailyList, name, level)) {
            dailyList.add(new PendingEntry(name, level));
        }
        if (updateLevelIfPresent(hourlyList, name, level)) {
            hourlyList.add(new PendingEntry(name, level));
        }
        // The whole stored list is saved on every call, even if only one level changed.
        saveStored(storedList);
    }

    public void setBonusWeight(int bonusWeight) {
        this.bonusWeight = bonusWeight;
    }

    public ArrayList<PendingEntry> getAllTimeEntries() {
        return rankEntries(allTimeList);
    }

    /**
     * Lists are not cleared, so a non-empty storedList is not reloaded from preferences after a
     * reset.
     */
    public void resetAll() {
        resetEntries(weeklyList);
        resetEntries(monthlyList);
        resetEntries(allTimeList);
        resetEntries(dailyList);
        resetEntries(hourlyList);
        resetEntries(storedList);
    }
}
