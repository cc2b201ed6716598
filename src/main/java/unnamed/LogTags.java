package unnamed;

public final class LogTags {
    public static final int MAX_TAG_LENGTH = 23;
    public static final String PREFIX = "WM-";

    private LogTags() {
    }

    /** Prefixes the name and cuts the tag to Android's 23-character limit. */
    public static String tagWithPrefix(String name) {
        String tag = PREFIX + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
