package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the engine's local storage database (named by seCompile's first name) with the table its queries name. */
class DatabaseOpenHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;

    DatabaseOpenHelper(Context context) {
        super(context, funCleanupRaw.getDatabaseName() + ".db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + funCleanupRaw.tableName.replace("\"", "\"\"")
                + "\" (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
