/*
 * Callback that receives one result value together with its ResultContext.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object value, ResultContext context);
}
