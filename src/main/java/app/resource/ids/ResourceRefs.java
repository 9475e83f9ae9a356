/*
 * A single int constant, 0x7f050000, which javac inlines into every reader.
 */
package app.resource.ids;

public final class ResourceRefs
{
	public static final int ref = 0x7f050000;
}
