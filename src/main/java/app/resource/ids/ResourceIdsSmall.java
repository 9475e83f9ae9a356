/*
 * Holds 20 distinct fixed int constants marked as Android resource identifiers, which are inlined
 * into callers at compile time. Nineteen fall between 2131623936 and 2131623963, and none matches
 * a constant in another class of this package.
 */
package app.resource.ids;

public final class ResourceIdsSmall {

    // Android resource identifiers
    public static final int resourceIdSmall01 = 2131623939;
    public static final int resourceIdSmall02 = 2131623958;
    public static final int resourceIdSmall03 = 2131623949;
    public static final int resourceIdSmall04 = 2131623954;
    public static final int resourceIdSmall05 = 2131623957;
    public static final int resourceIdSmall06 = 2131623961;
    public static final int resourceIdSmall07 = 2131623953;
    public static final int resourceIdSmall08 = 2131623952;
    public static final int resourceIdSmall09 = 2131623963;
    public static final int resourceIdSmall10 = 2131623948;
    public static final int resourceIdSmall11 = 2131623941;
    public static final int resourceIdSmall12 = 2131623938;
    public static final int resourceIdSmall13 = 2131623960;
    public static final int resourceIdSmall14 = 2131623959;
    public static final int resourceIdSmall15 = 2131623955;
    /**
     * Holds the smallest value in the class, 2131623936.
     */
    public static final int resourceIdSmall16 = 2131623936;
    public static final int resourceIdSmall17 = 2131623947;
    /**
     * The one outlier, 2131624289, which is 326 above the next largest value, resourceIdSmall09.
     */
    public static final int resourceIdSmall18 = 2131624289;
    public static final int resourceIdSmall19 = 2131623950;
    public static final int resourceIdSmall20 = 2131623951;
    
}
