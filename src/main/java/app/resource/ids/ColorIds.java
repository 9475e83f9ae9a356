/*
 * Eight distinct int constants sharing the upper 16 bits 0x7f06. Each has a literal initializer,
 * so javac inlines it into the code that reads it.
 */
package app.resource.ids;

public final class ColorIds
{
	public static final int res1 = 0x7f060013;
	public static final int res2 = 0x7f060017;
	public static final int res3 = 0x7f060016;
	public static final int res4 = 0x7f060014;
	public static final int res5 = 0x7f060006;
	public static final int res6 = 0x7f060005;
	public static final int res7 = 0x7f060015;
	public static final int res8 = 0x7f060018;
}
