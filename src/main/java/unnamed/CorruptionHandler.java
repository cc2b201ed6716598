/*
 * Handles SQLite's corruption report by logging it and deleting the database files. It first makes
 * sure the shared DatabaseRef wraps the reported SQLiteDatabase, so other users of the holder see
 * the current object. An open database is closed before deletion, and errors while listing
 * attached databases or closing are swallowed so the deletion step still runs.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {

    public final OpenHelperCallbacks helper;
    public final DatabaseRef holder;

    public CorruptionHandler(OpenHelperCallbacks helper,
                             DatabaseRef holder) {
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        dbObj.getClass();
        DatabaseRef holder = this.holder;
        WrappedDatabase wrapped = (WrappedDatabase) holder.wrapped;
        // The cached wrapper is reused only when it wraps this exact database object. Otherwise a
        // new wrapper replaces it in the holder.
        if (wrapped == null || !wrapped.database.equals(dbObj)) {
            wrapped = new WrappedDatabase(dbObj);
            holder.wrapped = wrapped;
        }

        SQLiteDatabase database = wrapped.database;
        this.helper.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapped + ".path");

        // A closed database cannot report attached databases, so only its main path is deleted. A
        // null path means nothing is deleted.
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                OpenHelperCallbacks.deleteDatabaseFile(path);
                return;
            }
        } else {
            List<Pair<String, String>> attachedDbs = null;

            try {
                try {
                    // The attached list must be read before closing. If reading fails, the list
                    // stays null and the finally block deletes the main path instead.
                    attachedDbs = database.getAttachedDbs();
                } catch (SQLiteException ignored) {
                }

                try {
                    // Close errors are ignored so that the finally block still deletes files.
                    wrapped.close();
                } catch (IOException ignored) {
                }
            } finally {
                // Delete every attached database file, or the main file when none are known.
                if (attachedDbs != null) {
                    for (Pair<String, String> pair : attachedDbs) {
                        Object second = pair.second;
                        second.getClass();
                        OpenHelperCallbacks.deleteDatabaseFile((String) second);
                    }
                } else {
                    String path = database.getPath();
                    if (path != null) {
                        OpenHelperCallbacks.deleteDatabaseFile(path);
                    }
                }
            }
        }
    }
}
