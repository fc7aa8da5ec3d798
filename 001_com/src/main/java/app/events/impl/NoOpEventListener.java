/*
 * Declares a final, memberless class implementing markers.Marker, so it cannot be subclassed.
 */
package app.events.impl;


public final class NoOpEventListener implements markers.Marker {

}
