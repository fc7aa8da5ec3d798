package app.events;

/**
 * Supplies scene marks to the base module; AppConfig may return none.
 */
public interface SceneMarkProvider {
}
