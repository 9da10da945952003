/*
 * Keeps recorded events in the statics table and the ids of upload batches in the upload table. A
 * new event is written with its state and up_index. markPacked later rewrites both fields by row
 * id in a single transaction. queryUnpackedStatics returns the rows still at state 0, and
 * queryStaticsByUpId returns one batch's rows. deleteUpload drops a batch's events together with
 * its id. Both event queries sort by id, so rows come back in insertion order.
 */
package app.statics.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.jt.staticies.StaticsMode;
import com.jt.staticies.UploadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the recorded events and of the uploads they are packed into. Used only from the
 * StaticsHelper handler thread.
 */
public class StaticsDatabase extends SQLiteOpenHelper {
    public static final String DB_NAME = "statics.db";
    public static final String TABLE_STATICS = "statics";
    public static final String TABLE_UPLOAD = "upload";
    /**
     * volatile lets a thread that skips the lock see a fully built instance; the lock is only
     * taken while the first instance is being created.
     */
    private static volatile StaticsDatabase instance;

    public StaticsDatabase(Context context) {
        // Schema version 1; onCreate runs only when the database file does not exist yet.
        super(context, DB_NAME, null, 1);
    }

    public static StaticsDatabase getInstance() {
        if (instance == null) {
            synchronized (StaticsDatabase.class) {
                if (instance == null) {
                    // Utils.getApp() gives the Application context, so the singleton does not hold
                    // on to an activity.
                    instance = new StaticsDatabase(Utils.getApp());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising, which the id ordering of the queries relies on; state
        // defaults to 0, the value queryUnpackedStatics matches.
        db.execSQL("CREATE TABLE statics (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT, timestamp INTEGER, "
                + "p_ses TEXT, ext_event TEXT, state INTEGER DEFAULT 0, up_index TEXT)");
        // up_id is the primary key, so inserting an id that is already stored fails and
        // SQLiteDatabase.insert returns -1 instead of adding a second row.
        db.execSQL("CREATE TABLE upload (up_id TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertStatics(StaticsMode mode) {
        ContentValues values = new ContentValues();
        values.put("event", mode.event);
        values.put("timestamp", mode.timestamp);
        values.put("p_ses", mode.pSes);
        values.put("ext_event", mode.extEvent);
        values.put("state", mode.state);
        values.put("up_index", mode.upIndex);
        // insert returns the new row id, or -1 on failure; markPacked later finds the row through
        // this id.
        mode.id = getWritableDatabase().insert(TABLE_STATICS, null, values);
    }

    public void insertUpload(UploadMode upload) {
        ContentValues values = new ContentValues();
        values.put("up_id", upload.upId);
        getWritableDatabase().insert(TABLE_UPLOAD, null, values);
    }

    /** Marks the events as packed into the upload named by their upIndex. */
    public void markPacked(List<StaticsMode> statics) {
        SQLiteDatabase db = getWritableDatabase();
        // All updates commit together: if one throws, endTransaction runs without
        // setTransactionSuccessful and every change in the batch is rolled back.
        db.beginTransaction();
        try {
            for (StaticsMode mode : statics) {
                ContentValues values = new ContentValues();
                values.put("state", mode.state);
                values.put("up_index", mode.upIndex);
                db.update(TABLE_STATICS, values, "id = ?", new String[]{String.valueOf(mode.id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Removes a sent upload and its events. */
    public void deleteUpload(UploadMode upload) {
        SQLiteDatabase db = getWritableDatabase();
        // Events are matched by their up_index string, so only the rows that markPacked tagged
        // with this upload id are removed.
        db.delete(TABLE_STATICS, "up_index = ?", new String[]{upload.upId});
        db.delete(TABLE_UPLOAD, "up_id = ?", new String[]{upload.upId});
    }

    public List<UploadMode> queryUploadModes() {
        List<UploadMode> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor c = getReadableDatabase().query(TABLE_UPLOAD, new String[]{"up_id"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                UploadMode upload = new UploadMode();
                upload.upId = c.getString(0);
                list.add(upload);
            }
        }
        return list;
    }

    public List<StaticsMode> queryStaticsByUpId(String upId) {
        return queryStatics("up_index = ?", new String[]{upId});
    }

    public List<StaticsMode> queryUnpackedStatics() {
        // The text argument "0" is compared against an INTEGER column and gets numeric affinity,
        // so it matches the default state 0.
        return queryStatics("state = ?", new String[]{"0"});
    }

    private List<StaticsMode> queryStatics(String selection, String[] args) {
        List<StaticsMode> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE_STATICS,
                new String[]{"id", "event", "timestamp", "p_ses", "ext_event", "state", "up_index"},
                selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                StaticsMode mode = new StaticsMode();
                // Column indexes follow the projection order above: 0 is id and 6 is up_index.
                mode.id = c.getLong(0);
                mode.event = c.getString(1);
                mode.timestamp = c.getLong(2);
                mode.pSes = c.getString(3);
                mode.extEvent = c.getString(4);
                mode.state = c.getInt(5);
                mode.upIndex = c.getString(6);
                list.add(mode);
            }
        }
        return list;
    }
}
