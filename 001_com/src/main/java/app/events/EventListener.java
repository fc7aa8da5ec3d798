package app.events;

import kotlin.e;

@e
public interface EventListener {
    /**
     * Takes no arguments and returns nothing, so implementations get no event data here.
     */
    void onEvent();
}
