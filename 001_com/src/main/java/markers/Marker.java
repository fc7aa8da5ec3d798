package markers;

import app.events.AppEventListener;

/**
 * An event listener that only marks its owner and handles no event itself.
 */
public interface Marker extends AppEventListener {
}
