/*
 * Two choices of backoff growth, exponential or linear, and no other values.
 */
package unnamed;

public enum BackoffKind {
    EXPONENTIAL,
    LINEAR
}
