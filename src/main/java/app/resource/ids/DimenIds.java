/*
 * Fifteen distinct int constants sharing the upper 16 bits 0x7f07, each inlined into its readers
 * at compile time. Field order does not follow numeric order: res02 is 0x7f07029d, while res03 is
 * 0x7f070036.
 */
package app.resource.ids;

public final class DimenIds
{
	public static final int res01 = 0x7f070016;
	public static final int res02 = 0x7f07029d;
	public static final int res03 = 0x7f070036;
	public static final int res04 = 0x7f070299;
	public static final int res05 = 0x7f07029c;
	public static final int res06 = 0x7f07003d;
	public static final int res07 = 0x7f07003c;
	public static final int res08 = 0x7f07002a;
	public static final int res09 = 0x7f070017;
	public static final int res10 = 0x7f07000a;
	public static final int res11 = 0x7f07029a;
	public static final int res12 = 0x7f070009;
	public static final int res13 = 0x7f070029;
	public static final int res14 = 0x7f070037;
	public static final int res15 = 0x7f07003b;
}
