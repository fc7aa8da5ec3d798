/*
 * Declares a callback contract whose single method, onEvent, takes no arguments and returns
 * nothing.
 */
package app.events;


public interface EventListener {
    void onEvent();
}
