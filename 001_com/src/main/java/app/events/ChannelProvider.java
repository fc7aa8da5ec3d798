package app.events;

/**
 * Supplies the distribution channel to the base module; AppConfig may return none.
 */
public interface ChannelProvider {
}
