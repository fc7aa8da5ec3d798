package app.model;

/**
 * Declares no fields, methods or constructors beyond the implicit default one.
 */
@kotlin.e
public class Marker {
}
