/*
 * Four distinct int constants sharing the upper 16 bits 0x7f16, each inlined into its readers at
 * compile time.
 */
package app.resource.ids;

public final class StyleIds
{
	public static final int res1 = 0x7f16029f;
	public static final int res2 = 0x7f1602a0;
	public static final int res3 = 0x7f160293;
	public static final int res4 = 0x7f160016;
}
