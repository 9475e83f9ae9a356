/*
 * Declares a final class with no members that cannot be subclassed.
 */
package app.events;

public final class Utils
{
}
