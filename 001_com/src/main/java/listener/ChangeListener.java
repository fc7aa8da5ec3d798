/*
 * Callback interface whose single method receives a long time value.
 */
package listener;

public interface ChangeListener {
    void onChanged(long time);
}
