package belreRia.eqConsPers.projectStatBr;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.player.activity.BaseGameActivity;

public class funCleanupRaw {

    private static DatabaseOpenHelper openHelper;
    private static SQLiteDatabase database;

    private static String databaseName = "";
    static String tableName = "";
    static final String TAG = funCleanupRaw.class.getName();
    private static final int DB_VERSION = 1;

    static String getDatabaseName() {

        return databaseName;

    }

    /**
     * Executes a statement bound to the given key and value.
     *
     * @param keyId       Id
     * @param dataContent value stored with the id
     */
    public static void muOnlMar(String keyId, String dataContent) {

        try {

            String query = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -45) +
                    tableName + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -45);

            Object[] values = new Object[2];
            values[0] = keyId;
            values[1] = dataContent;
            database.execSQL(query, values);

        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }

    }

    /**
     * Returns the column value of the single row matching the key.
     *
     * @param key KeyId
     * @return the value, or an empty string when none was found
     */
    public static String coverRvalueDia(String key) {

        String response = null;

        try {

            String query = StringDecoder.decodeWithLeadingKey((byte) -45, new byte[]{}, new byte[]{}) +
                    tableName + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -45, new byte[]{});
            String[] args = new String[1];
            args[0] = key;
            Cursor cursor = database.rawQuery(query, args);

            while (cursor.moveToNext()) {

                // More than one row matched: log and keep the first one
                if (response != null) {

                    AppLogger.error(TAG, StringDecoder.decodeWithLeadingKey((byte) -45, new byte[]{}, new byte[]{}));
                    break;

                }

                response = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithLeadingKey((byte) -45, new byte[]{}, new byte[]{})));

            }

            cursor.close();


        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }

        return response == null ? "" : response;

    }

    /**
     * Reads an integer column from the first row of the result.
     *
     * @return the value, or 0 when there is no row
     */

    public static int fieldCliStri() {

        int count = 0;

        try {
            String query = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -45, new byte[]{}) +
                    tableName;

            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToNext()) {

                count = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -45, new byte[]{})));

            }

            cursor.close();

        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }

        return count;

    }

    /*
    *  Returns the column value of the row at the given position,
    *  or null when the position is out of range.
    */

    public static String runtimeHardware(int position) {

        String response = null;

        try {

            String query = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -45) +
                    tableName + StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -45);

            Cursor cursor = database.rawQuery(query, null);

            int count = 0;

            if (position < 0 || position >= cursor.getCount()) {
                cursor.close();
                return null;
            }

            while (cursor.moveToNext()) {

                if (count == position) {

                    response = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithLeadingKey((byte) -45, new byte[]{}, new byte[]{})));
                    break;

                }

                count++;

            }

            cursor.close();

        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }

        return response;

    }

    /**
     * Executes a statement bound to the given id.
     *
     * @param key id bound to the statement
     */

    public static void clientIde(String key) {

        try {

            String query = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -45) +
                    tableName + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -45, new byte[]{});

            database.execSQL(query, new Object[] {key});

        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }

    }

    /**
     * Executes a statement without arguments.
     */

    public static void partSoftware() {

        try {

            String query = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -45) +
                    tableName;

            database.execSQL(query);

        } catch (Exception ex) {
            AppLogger.error(TAG, ex.getMessage());
        }

    }

    /**
     * Stores the names and opens the database when a context is available.
     *
     * @return is success
     */
    public static boolean seCompile(String databaseName, String tableName) {

        if (BaseGameActivity.getActivityContext() != null) {

            funCleanupRaw.databaseName = databaseName;
            funCleanupRaw.tableName = tableName;
            openHelper = new DatabaseOpenHelper(BaseGameActivity.getActivityContext());
            database = openHelper.getWritableDatabase();

            return true;

        } else {

            return false;
        }

    }

    public static void headerDatabase() {

        if (database != null) {
            database.close();
        }

    }

}
