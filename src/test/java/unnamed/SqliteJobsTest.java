/*
 * Robolectric tests on real SQLite files in a temporary folder: CorruptionHandler's handling of a
 * corrupt database, whether it is open with another database attached or already closed, and
 * SqliteProgramBinder binding every value kind into a compiled statement and reading it back.
 */
package unnamed;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteJobsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private SQLiteDatabase open(File file) {
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    @Test
    public void corruptionClosesAndDeletesOpenDatabaseWithAttachedOnes() throws Exception {
        File main = folder.newFile("main.db");
        File other = folder.newFile("other.db");
        // newFile only reserves unique paths; deleting the empty files lets SQLite create both
        // databases itself.
        main.delete();
        other.delete();
        // Created and closed so the file exists for the ATTACH below.
        open(other).close();
        SQLiteDatabase database = open(main);
        database.execSQL("ATTACH DATABASE ? AS other", new Object[] {other.getPath()});
        // For an open database, corruption closes it and deletes its file and the attached
        // database's file.
        new CorruptionHandler(new OpenHelperCallbacks(), new DatabaseRef()).onCorruption(database);
        assertFalse(database.isOpen());
        assertFalse(main.exists());
        assertFalse(other.exists());
    }

    @Test
    public void corruptionDeletesClosedDatabaseFile() throws Exception {
        File main = new File(folder.getRoot(), "closed.db");
        SQLiteDatabase database = open(main);
        database.close();
        DatabaseRef holder = new DatabaseRef();
        // For a closed database, the file is still deleted.
        new CorruptionHandler(new OpenHelperCallbacks(), holder).onCorruption(database);
        assertFalse(main.exists());
        // The holder keeps a WrappedDatabase around the very same database instance.
        assertSame(database, ((WrappedDatabase) holder.wrapped).database);
    }

    @Test
    public void binderBindsEveryKindIntoARealStatement() {
        SQLiteDatabase database = open(new File(folder.getRoot(), "bind.db"));
        database.execSQL("CREATE TABLE t (b BLOB, d REAL, l INTEGER, n TEXT, s TEXT)");
        SQLiteStatement statement = database.compileStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?)");
        // Indexes are 1-based; bindBlob takes the array before the index, the other binds take the
        // index first.
        SqliteProgramBinder binder = new SqliteProgramBinder(statement);
        binder.bindBlob(new byte[] {1, 2}, 1);
        binder.bindDouble(2, 1.5);
        binder.bindLong(3, 7L);
        binder.bindNull(4);
        binder.bindString(5, "text");
        statement.executeInsert();
        // Binding a null string throws NullPointerException, so bindNull is the way to bind a
        // null.
        assertThrows(NullPointerException.class, () -> binder.bindString(5, null));
        binder.close();
        // The row reads back each value under its own column type, with the null column still
        // null.
        try (Cursor cursor = database.rawQuery("SELECT * FROM t", null)) {
            assertTrue(cursor.moveToFirst());
            assertArrayEquals(new byte[] {1, 2}, cursor.getBlob(0));
            assertEquals(1.5, cursor.getDouble(1), 0);
            assertEquals(7L, cursor.getLong(2));
            assertTrue(cursor.isNull(3));
            assertEquals("text", cursor.getString(4));
        }
        database.close();
    }
}
