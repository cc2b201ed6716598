/*
 * Holds a framework SQLiteDatabase so that it can be closed through Closeable, for example in a
 * try-with-resources block.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

/** Wraps a framework SQLiteDatabase. */
public final class WrappedDatabase implements Closeable {
    public final SQLiteDatabase database;

    public WrappedDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the wrapped database itself.
        database.close();
    }
}
