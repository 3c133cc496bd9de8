/*
 * Opens the app's SQLite file database.db and creates its education and news tables on first use,
 * taking every table and column name from ContractDatabase. App calls createInstance at startup,
 * and getInstance returns the stored helper, or null until createInstance has run.
 */
package group.ytos.udsu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "database.db";
    /**
     * The schema version is stored in the file, and onCreate runs only for a new file, so existing
     * installs receive table changes only through onUpgrade.
     */
    private static final int VERSION = 1;
    /**
     * Shared helper; each createInstance call replaces it.
     */
    private static DatabaseHelper instance;

    public static void createInstance(Context context){
        instance = new DatabaseHelper(context);
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    public DatabaseHelper(Context context) {
        // The null factory and null error handler select SQLiteOpenHelper's default cursor factory
        // and corruption handler.
        super(context, NAME, null, VERSION, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when a new file is first opened; the question and news
        // id columns have no UNIQUE constraint, so the same id can appear in several rows.
        db.execSQL("CREATE TABLE " + ContractDatabase.TABLE_NAME + " ('" + ContractDatabase.COLUMN_NAME_SYSTEM_ID + "' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                ContractDatabase.COLUMN_NAME_QUESTION_ID + " integer, " +
                ContractDatabase.COLUMN_NAME_QUESTION_TEXT + " text, " +
                ContractDatabase.COLUMN_NAME_QUESTION_VALUE + " integer)");
        // bool is not a SQLite storage type; by SQLite's affinity rules is_record gets NUMERIC
        // affinity, while view_count is declared as text.
        db.execSQL("CREATE TABLE " + ContractDatabase.TABLE_NAME_NEWS + " ('" + ContractDatabase.COLUMN_NAME_NEWS_SYSTEM_ID + "' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                ContractDatabase.COLUMN_NAME_NEWS_ID + " integer, " +
                ContractDatabase.COLUMN_NAME_NEWS_TITLE + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_CONTENT + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_DATE + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_TYPE + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_URL + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_APPOINTMENT + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_IMAGES + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_FILE + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_VIEW_COUNT + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_VIEW_DATE + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_REQUEST_DATE + " text, " +
                ContractDatabase.COLUMN_NAME_NEWS_IS_RECORD + " bool" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
