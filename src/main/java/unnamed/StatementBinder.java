package unnamed;

/** Binds values into a compiled statement; blobs take the value before the index. */
public interface StatementBinder extends AutoCloseable {
    void bindBlob(byte[] value, int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    @Override
    void close();
}
