/*
 * Tests, under Robolectric, that funCleanupRaw opens a database through the running GameActivity
 * with the named table, that its calls log errors and return empty values while the table stays
 * empty, and that it will not open when no activity instance is set. The rows helper reads the
 * database file directly, so each check on storage does not depend on funCleanupRaw itself.
 */
package belreRia.eqConsPers.projectStatBr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.player.activity.BaseGameActivity;
import app.player.activity.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class funCleanupRawTest {
    /**
     * Returns the row count of table in the activity's database file, or -1 when sqlite_master
     * lists no such table; a freshly made "entries" table gives 0. The file is opened read-only,
     * so the check cannot change what it measures.
     */
    private static int rows(GameActivity activity, String database, String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            cursor.moveToFirst();
            if (cursor.getInt(0) == 0) {
                return -1;
            }
        }
        try (Cursor cursor = db.query(table, null, null, null, null, null, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void theStorageOpensItsDatabaseWithTheTableItsQueriesName() {
        GameActivity activity = GameStart.start();

        assertTrue(funCleanupRaw.seCompile("game", "entries"));

        // seCompile was given "game", and the table is expected in the file "game.db", existing
        // and with no rows.
        assertEquals(0, rows(activity, "game.db", "entries"));
        funCleanupRaw.headerDatabase();
    }

    @Test
    public void withTheHiddenSqlEachCallLogsItsErrorAndGivesItsEmptyAnswer() {
        GameActivity activity = GameStart.start();
        assertTrue(funCleanupRaw.seCompile("game", "entries"));

        funCleanupRaw.muOnlMar("level", "3");
        assertEquals("", funCleanupRaw.coverRvalueDia("level"));
        assertEquals(0, funCleanupRaw.fieldCliStri());
        assertNull(funCleanupRaw.runtimeHardware(0));
        funCleanupRaw.clientIde("level");
        funCleanupRaw.partSoftware();
        funCleanupRaw.headerDatabase();

        assertEquals(0, rows(activity, "game.db", "entries"));
        // The count is exact: six ERROR entries under TAG for the seven calls above, while rows()
        // still finds no row written.
        assertEquals(6, ShadowLog.getLogsForTag(funCleanupRaw.TAG).stream().filter(log -> log.type == Log.ERROR).count());
    }

    @Test
    public void withoutTheGameActivityTheStorageDoesNotOpen() {
        // With the static instance cleared, seCompile returns false, so opening depends on
        // BaseGameActivity.instance being set.
        BaseGameActivity.instance = null;
        assertFalse(funCleanupRaw.seCompile("other", "entries"));
    }
}
