package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the system's TV provider (authority android.media.tv), which Android TV runs for every
 * app and Robolectric does not: the host registers it (AppLauncher.startHost). It keeps channels,
 * preview programs and watch-next programs as rows of an in-memory SQLite database, under
 * TvContract's paths and column names: insert answers the new row's URI; query, update and delete take
 * a selection, or the channel that a URI's query names (TvContract.buildPreviewProgramsUriForChannel).
 */
public class TvProvider extends ContentProvider {
    private static final String PROGRAM_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TvContract.PreviewPrograms.COLUMN_TYPE + " INTEGER, " + TvContract.PreviewPrograms.COLUMN_TITLE + " TEXT, "
            + TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION + " TEXT, " + TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI + " TEXT, "
            + TvContract.PreviewPrograms.COLUMN_INTENT_URI + " TEXT, " + TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID + " TEXT";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + TvContract.Channels.COLUMN_TYPE + " TEXT, "
                + TvContract.Channels.COLUMN_DISPLAY_NAME + " TEXT, " + TvContract.Channels.COLUMN_APP_LINK_INTENT_URI + " TEXT, "
                + TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID + " TEXT, " + TvContract.Channels.COLUMN_BROWSABLE + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE preview_program (" + PROGRAM_COLUMNS + ", " + TvContract.PreviewPrograms.COLUMN_CHANNEL_ID
                + " INTEGER, " + TvContract.PreviewPrograms.COLUMN_WEIGHT + " INTEGER)");
        db.execSQL("CREATE TABLE watch_next_program (" + PROGRAM_COLUMNS + ", " + TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE
                + " INTEGER, " + TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS + " INTEGER)");
        return true;
    }

    /** The table a URI names (its first path segment); another is unknown, as on a device. */
    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty() || !Arrays.asList("channel", "preview_program", "watch_next_program").contains(path.get(0))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return path.get(0);
    }

    /** The selection joined with the channel that the URI's query names. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        List<String> parts = new ArrayList<>();
        if (selection != null && !selection.isEmpty()) {
            parts.add("(" + selection + ")");
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        String channel = uri.getQueryParameter("channel");
        if (channel != null) {
            parts.add(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID + " = ?");
            args.add(channel);
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.query(table(uri), projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        long id = db.insert(table, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(new Uri.Builder().scheme(uri.getScheme())
                .authority(uri.getAuthority()).appendPath(table).build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.delete(table(uri), where, args.toArray(new String[0]));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        return db.update(table(uri), values, where, args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
