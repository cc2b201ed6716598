/*
 * Receives a raw reply object; CallbackAdapter decodes it into a Result.
 */
package unnamed;

public interface ReplyHandler {
    void onReply(Object reply);
}
