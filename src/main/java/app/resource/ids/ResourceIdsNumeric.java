/*
 * Holds 41 fixed int constants, marked by the existing comment as Android resource identifiers,
 * under names other code can reference. Being public static final with literal values, they are
 * compile-time constants copied into callers at build time. All values are distinct and lie
 * between 2130968581 and 2130969768. That range is below every constant in the other classes of
 * this package, whose values all start at 2131230766 or above.
 */
package app.resource.ids;

/**
 * Final, with no methods, so its only members are these constants.
 */
public final class ResourceIdsNumeric {

    // Android resource identifiers
    public static final int resourceIdNumeric01 = 2130968817;
    public static final int resourceIdNumeric02 = 2130968584;
    public static final int resourceIdNumeric03 = 2130969767;
    public static final int resourceIdNumeric04 = 2130968813;
    public static final int resourceIdNumeric05 = 2130968624;
    public static final int resourceIdNumeric06 = 2130968963;
    public static final int resourceIdNumeric07 = 2130968589;
    public static final int resourceIdNumeric08 = 2130968611;
    public static final int resourceIdNumeric09 = 2130968623;
    public static final int resourceIdNumeric10 = 2130969481;
    public static final int resourceIdNumeric11 = 2130969124;
    public static final int resourceIdNumeric12 = 2130968744;
    public static final int resourceIdNumeric13 = 2130968610;
    public static final int resourceIdNumeric14 = 2130968607;
    /**
     * Differs from resourceIdNumeric28 by one although the names are 13 apart, so adjacent values
     * need not have adjacent names.
     */
    public static final int resourceIdNumeric15 = 2130969274;
    public static final int resourceIdNumeric16 = 2130968755;
    public static final int resourceIdNumeric17 = 2130969515;
    /**
     * The largest value here; resourceIdNumeric03 is one less, and resourceIdNumeric26 holds the
     * smallest, 2130968581.
     */
    public static final int resourceIdNumeric18 = 2130969768;
    public static final int resourceIdNumeric19 = 2130969567;
    public static final int resourceIdNumeric20 = 2130968588;
    public static final int resourceIdNumeric21 = 2130968586;
    public static final int resourceIdNumeric22 = 2130968582;
    public static final int resourceIdNumeric23 = 2130968717;
    public static final int resourceIdNumeric24 = 2130968641;
    public static final int resourceIdNumeric25 = 2130968622;
    public static final int resourceIdNumeric26 = 2130968581;
    public static final int resourceIdNumeric27 = 2130968587;
    public static final int resourceIdNumeric28 = 2130969275;
    public static final int resourceIdNumeric29 = 2130969701;
    public static final int resourceIdNumeric30 = 2130969437;
    public static final int resourceIdNumeric31 = 2130968849;
    public static final int resourceIdNumeric32 = 2130968815;
    public static final int resourceIdNumeric33 = 2130969512;
    public static final int resourceIdNumeric34 = 2130968811;
    public static final int resourceIdNumeric35 = 2130968928;
    public static final int resourceIdNumeric36 = 2130968957;
    public static final int resourceIdNumeric37 = 2130968591;
    public static final int resourceIdNumeric38 = 2130969483;
    public static final int resourceIdNumeric39 = 2130968816;
    public static final int resourceIdNumeric40 = 2130968836;
    public static final int resourceIdNumeric41 = 2130968603;
    
}
