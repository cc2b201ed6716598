package unnamed;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Joins the parts' string forms, "null" for a null part. */
    public static String build(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The same join, under the name the channel code uses. */
    public static String concat(Object... parts) {
        return build(parts);
    }
}
