/*
 * Boolean constants; FLAG_DEFAULT and FLAG_ACTIVE both resolve to FLAG_ON, which is true.
 */
package app;

public final class Flags {

    public static final Boolean FLAG_ON = true;

    public static final Boolean FLAG_DEFAULT = FLAG_ON;
    public static final Boolean FLAG_ACTIVE = FLAG_DEFAULT;

}
