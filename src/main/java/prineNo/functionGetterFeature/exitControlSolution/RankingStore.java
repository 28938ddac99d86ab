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

import app.ads.max.RankedEntry;

import org.json.JSONObject;

/**
 * Keeps named level entries in several lists and returns them ranked.
 * One of the lists is persisted as JSON.
 */
public class RankingStore {

    public static final String LOG_TAG = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{});

    // Daily & weekly & all-time tracking
    private ArrayList<RankedEntry> weeklyList = new ArrayList<>();
    private ArrayList<RankedEntry> dailyList = new ArrayList<>();
    private ArrayList<RankedEntry> hourlyList = new ArrayList<>();
    private ArrayList<RankedEntry> storedList = new ArrayList<>();
    private ArrayList<RankedEntry> monthlyList = new ArrayList<>();
    private int bonusWeight;
    private ArrayList<RankedEntry> allTimeList = new ArrayList<>();

    // Constants for persistence
    private static final String CACHE_NAME = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{});
    private static final String STORAGE_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93);

    /**
     * Keeps the entries with a positive level, applies the summed totals to each
     * and returns them sorted.
     */
    private ArrayList<RankedEntry> rankEntries(ArrayList<RankedEntry> entries) {
        ArrayList<RankedEntry> result = new ArrayList<>();
        AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + entries);

        double total = 0;
        double count2 = 0;

        result.clear();

        for (int i = 0; i < entries.size(); i++) {
            RankedEntry entity = entries.get(i);
            if (entity.getLevel() > 0) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + entity.toString());
                result.add(entity);
            }
        }

        for (int j = 0; j < result.size(); j++) {
            RankedEntry entity = result.get(j);
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + entity.toString());
            total += (double) (entity.isPending() ? bonusWeight : entity.getLevel());
            count2 += (double) entity.getCount();
        }

        for (int k = 0; k < result.size(); k++) {
            RankedEntry entity = result.get(k);
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + entity.toString());
            entity.computeRatio(total);
            entity.setTotalCount(count2);
        }

        Collections.sort(result);
        AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + entries.toString());
        AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + result.toString());
        return result;
    }

    /**
     * Resets every entry in the given list.
     */
    private void resetEntries(ArrayList<RankedEntry> entries) {
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).reset();
        }
    }

    /**
     * Loads the persisted entries from their JSON form.
     */
    private ArrayList<RankedEntry> loadStored() {
        ArrayList<RankedEntry> rankerList = new ArrayList<>();
        try {
            SharedPrefsStore store = ConfigRegistry.getStore(CACHE_NAME);
            String rawJson = store != null ? store.getString(STORAGE_KEY, null) : null;

            AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + rawJson);
            if (TextUtils.isEmpty(rawJson)) return rankerList;

            JSONObject root = new JSONObject(rawJson);
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                rankerList.add(new RankedEntry(key, root.getInt(key)));
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + e.toString());
        }
        return rankerList;
    }

    /**
     * Updates the level of an existing entry if found.
     * Returns true when no entry with that name exists.
     */
    private boolean updateLevelIfPresent(ArrayList<RankedEntry> listRef, String id, int newLevel) {
        boolean added = true;
        Iterator<RankedEntry> iter = listRef.iterator();
        while (iter.hasNext()) {
            RankedEntry entity = iter.next();
            if (entity.getName().equals(id)) {
                entity.setLevel(newLevel);
                added = false;
                break;
            }
        }
        return added;
    }

    /**
     * Persists the given list as a JSON object of name to level.
     */
    private void saveStored(ArrayList<RankedEntry> entries) {
        try {
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93) + entries);
            JSONObject json = new JSONObject();
            for (RankedEntry entity : entries) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + entity.getName() + StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + entity.getLevel());
                json.put(entity.getName(), entity.getLevel());
            }
            if (!entries.isEmpty()) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + json.toString());
                dataArrCombo.recoPa(STORAGE_KEY, json.toString());
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}) + e.toString());
        }
    }

    public ArrayList<RankedEntry> getDailyEntries() {
        return rankEntries(dailyList);
    }

    public ArrayList<RankedEntry> getWeeklyEntries() {
        return rankEntries(weeklyList);
    }

    public ArrayList<RankedEntry> getMonthlyEntries() {
        return rankEntries(monthlyList);
    }

    public ArrayList<RankedEntry> getStoredEntries() {
        if (storedList.isEmpty()) {
            storedList.addAll(loadStored());
        }
        return rankEntries(storedList);
    }

    public void recordEntry(String name, int level) {
        AppLogger.debug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + name + StringDecoder.decodeByteFirst((byte) 93, new byte[]{}, new byte[]{}) + level);
        if (updateLevelIfPresent(allTimeList, name, level)) {
            RankedEntry entry = new RankedEntry(name, level);
            allTimeList.add(entry);
        }
        if (updateLevelIfPresent(weeklyList, name, level)) {
            RankedEntry entry = new RankedEntry(name, level);
            weeklyList.add(entry);
        }
        if (updateLevelIfPresent(monthlyList, name, level)) {
            RankedEntry entry = new RankedEntry(name, level);
            monthlyList.add(entry);
        }
        if (updateLevelIfPresent(storedList, name, level)) {
            RankedEntry entry = new RankedEntry(name, level);
            storedList.add(entry);
        }
        if (updateLevelIfPresent(dailyList, name, level)) {
            RankedEntry entry = new RankedEntry(name, level);
            dailyList.add(entry);
        }
        if (updateLevelIfPresent(hourlyList, name, level)) {
            RankedEntry entry = new RankedEntry(name, level);
            hourlyList.add(entry);
        }
        saveStored(storedList);
    }

    public void setBonusWeight(int bonusWeight) {
        this.bonusWeight = bonusWeight;
    }

    public ArrayList<RankedEntry> getAllTimeEntries() {
        return rankEntries(allTimeList);
    }

    public void resetAll() {
        resetEntries(weeklyList);
        resetEntries(monthlyList);
        resetEntries(allTimeList);
        resetEntries(dailyList);
        resetEntries(hourlyList);
        resetEntries(storedList);
    }
}
