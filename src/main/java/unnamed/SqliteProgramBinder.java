/*
 * Adapts SQLiteProgram to StatementBinder by forwarding each bind call and close. bindBlob takes
 * the value before the index and swaps them for the program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements StatementBinder {
   public final SQLiteProgram program;

   public SqliteProgramBinder(SQLiteProgram program) {
      this.program = program;
   }

   @Override
   public final void bindBlob(byte[] value, int index) {
      this.program.bindBlob(index, value);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.program.bindDouble(index, value);
   }

   @Override
   public final void bindLong(int index, long value) {
      this.program.bindLong(index, value);
   }

   @Override
   public final void bindNull(int index) {
      this.program.bindNull(index);
   }

   @Override
   public final void bindString(int index, String value) {
      // getClass() throws NullPointerException on a null string, so nulls must go through
      // bindNull.
      value.getClass();
      this.program.bindString(index, value);
   }

   @Override
   public final void close() {
      this.program.close();
   }
}
