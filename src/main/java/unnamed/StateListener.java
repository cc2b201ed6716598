/*
 * Declares two callbacks: a no-argument state-change notice and a boolean setter.
 */
package unnamed;

public interface StateListener
{
    void onStateChanged();

    void setActive(boolean active);
}
