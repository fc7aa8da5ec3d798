package app.events.impl;

import kotlin.e;

/**
 * Declares no members and implements only markers.Marker, not EventListener.
 */
@e
public final class NoOpEventListener implements markers.Marker {

}
