/*
 * Holds 12 fixed, distinct int constants marked as Android resource identifiers, all between
 * 2132082739 and 2132082759 and inlined into callers at compile time.
 */
package app.resource.ids;

public final class ResourceIdsStyleGroup {

    // Android resource identifiers
    public static final int resourceIdStyle01 = 2132082747;
    public static final int resourceIdStyle02 = 2132082751;
    public static final int resourceIdStyle03 = 2132082759;
    public static final int resourceIdStyle04 = 2132082755;
    public static final int resourceIdStyle05 = 2132082754;
    public static final int resourceIdStyle06 = 2132082750;
    public static final int resourceIdStyle07 = 2132082748;
    public static final int resourceIdStyle08 = 2132082746;
    /**
     * The smallest value; apart from it and resourceIdStyle03, the other ten fill 2132082746
     * through 2132082755 without gaps.
     */
    public static final int resourceIdStyle09 = 2132082739;
    public static final int resourceIdStyle10 = 2132082749;
    public static final int resourceIdStyle11 = 2132082752;
    public static final int resourceIdStyle12 = 2132082753;
    
}
