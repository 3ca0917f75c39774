package com.teltavik.errormsg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The table of payment error texts, keyed by the numeric status code. It is filled on creation
 * from the asset errormsg.txt: one row a line, "key TAB msg TAB notice TAB adv".
 */
public class ErrorMsgDB extends SQLiteOpenHelper {

    public static final String TABLE = "errormsg";
    public static final String COLUMN_KEY = "code";
    public static final String COLUMN_MSG = "msg";
    public static final String COLUMN_NOTICE = "notice";
    public static final String COLUMN_ADV = "adv";

    private static final String ASSET = "errormsg.txt";

    private final Context context;

    public ErrorMsgDB(Context context) {
        // Raising the version runs onUpgrade, which drops the table and refills it from the asset.
        super(context, "errormsg.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key is TEXT, so codes must be looked up as strings. A duplicate key in the file
        // makes insertOrThrow throw, and the creation fails.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                + COLUMN_MSG + " TEXT, " + COLUMN_NOTICE + " TEXT, " + COLUMN_ADV + " TEXT)");
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 keeps trailing empty fields. "k\tm\tn\t" gives four fields with an empty
                // adv, instead of three fields and a skipped line.
                String[] f = line.split("\t", -1);
                // Lines with fewer than four fields and lines starting with # are skipped; fields
                // past the fourth are ignored.
                if (f.length < 4 || line.startsWith("#")) {
                    continue;
                }
                ContentValues values = new ContentValues();
                // Only the key is trimmed; the texts are stored as they are.
                values.put(COLUMN_KEY, f[0].trim());
                values.put(COLUMN_MSG, f[1]);
                values.put(COLUMN_NOTICE, f[2]);
                values.put(COLUMN_ADV, f[3]);
                db.insertOrThrow(TABLE, null, values);
            }
        } catch (IOException e) {
            // no rows: the helper retries the creation on the next open
            throw new IllegalStateException("cannot read " + ASSET, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Returns the first row matching the selection, or null when none does. Columns not asked
     * for are null in the result.
     */
    public ErrorMsgBean QueryDB(String[] columns, String selection, String[] selectionArgs) {
        // The first call creates and fills the table, so a missing asset surfaces here as
        // IllegalStateException.
        Cursor c = getReadableDatabase().query(TABLE, columns, selection, selectionArgs, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            return new ErrorMsgBean(value(c, COLUMN_ADV), value(c, COLUMN_KEY), value(c, COLUMN_MSG),
                    value(c, COLUMN_NOTICE));
        } finally {
            c.close();
        }
    }

    private static String value(Cursor c, String column) {
        // A column left out of the projection gives -1 here, and so null. Passing null columns
        // selects them all.
        int i = c.getColumnIndex(column);
        return i < 0 ? null : c.getString(i);
    }
}
