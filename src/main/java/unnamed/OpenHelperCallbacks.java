package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** Open-helper callbacks; deleting a database takes its journal and WAL files with it. */
public class OpenHelperCallbacks {
    public static void deleteDatabaseFile(String path) {
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
