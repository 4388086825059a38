package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database, greenTracks.db. Column order matters: several readers take columns by
 * position (trackName 0 id, 1 name, 2 date, 3 type, 4 colour; trackInfo 2 longitude, 3 latitude,
 * 5 date, 6 UTC flag, 8 stop; trackWpt 2 longitude, 3 latitude, 5 time, 6 name, 7 comment,
 * 8 description, 9 symbol; trackWptPhoto 3 image; systemConfig 2 flag). A new track is dated when its row is made (local
 * "yyyy-MM-dd HH:mm:ss", which the list, the GPX metadata and the tour read) and has no colour ('').
 */
public final class DatabaseHelperProvider extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "greenTracks.db";
    public static final int DATABASE_VERSION = 1;

    private static DatabaseHelperProvider instance;

    private DatabaseHelperProvider(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * One helper for the whole process, bound to the application context.
     */
    public static synchronized DatabaseHelperProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelperProvider(context.getApplicationContext());
        }
        return instance;
    }

    public static DatabaseHelperProvider getHelper(Context context) {
        return getInstance(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE trackName (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _NAME TEXT,"
                + " _DATE TEXT DEFAULT (datetime('now', 'localtime')), _TYPE INTEGER DEFAULT 0, _COLOR TEXT DEFAULT '',"
                + " _CLONEDFROMTRACKID INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE trackInfo (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _TRACK INTEGER, _LNG TEXT, _LAT TEXT,"
                + " _ELE TEXT, _DATE TEXT, _UTC INTEGER DEFAULT 0, _CARRIER TEXT, _STOP INTEGER DEFAULT 0,"
                + " _DELETED INTEGER DEFAULT 0, _DELETEDACTIONID INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE trackWpt (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _TRACK INTEGER, _LNG TEXT, _LAT TEXT,"
                + " _ELE TEXT, _TIME TEXT, _NAME TEXT, _CMT TEXT, _DESC TEXT, _SYM TEXT, _ACCURACY TEXT,"
                + " _DELETED INTEGER DEFAULT 0, _DELETEDACTIONID INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE trackWptPhoto (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _TRACK INTEGER, _WPT INTEGER, _IMAGE TEXT,"
                + " _DELETED INTEGER DEFAULT 0, _DELETEDACTIONID INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE photoInfo (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _LATLONG INTEGER, _DISPLAYNAME TEXT,"
                + " _URI TEXT, _DATETIME TEXT, _MEDIAID INTEGER)");
        db.execSQL("CREATE TABLE photoLatLong (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _LAT TEXT, _LNG TEXT, _ALTITUDE TEXT)");
        db.execSQL("CREATE TABLE coordinates (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _LAT TEXT, _LNG TEXT, _ACCURACY TEXT,"
                + " _EMAIL TEXT, _DATETIME TEXT, _WPT INTEGER DEFAULT 0, _SENT INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE systemConfig (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _FLAGNAME TEXT, _FLAG TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
