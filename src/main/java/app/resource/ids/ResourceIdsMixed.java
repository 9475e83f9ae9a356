/*
 * Holds 42 fixed int constants, marked by the existing comment as Android resource identifiers,
 * for other code to reference by name. As compile-time constants they are inlined into each class
 * that uses them, so a changed value takes effect there only after that class is recompiled. The
 * values are pairwise distinct and span 2131427384 to 2131428447, clear of every other class's
 * range in this package.
 */
package app.resource.ids;

/**
 * A final holder with no methods; nothing here reads or changes the constants at run time.
 */
public final class ResourceIdsMixed {

    // Android resource identifiers
    public static final int resourceIdMixed01 = 2131428294;
    public static final int resourceIdMixed02 = 2131427386;
    public static final int resourceIdMixed03 = 2131428441;
    public static final int resourceIdMixed04 = 2131428287;
    public static final int resourceIdMixed05 = 2131427598;
    public static final int resourceIdMixed06 = 2131428299;
    public static final int resourceIdMixed07 = 2131427397;
    public static final int resourceIdMixed08 = 2131427583;
    public static final int resourceIdMixed09 = 2131427597;
    public static final int resourceIdMixed10 = 2131428342;
    /**
     * The largest value in the class, 2131428447, which is 1063 above resourceIdMixed27.
     */
    public static final int resourceIdMixed11 = 2131428447;
    public static final int resourceIdMixed12 = 2131428300;
    public static final int resourceIdMixed13 = 2131427897;
    public static final int resourceIdMixed14 = 2131427523;
    public static final int resourceIdMixed15 = 2131427431;
    public static final int resourceIdMixed16 = 2131428301;
    public static final int resourceIdMixed17 = 2131428043;
    public static final int resourceIdMixed18 = 2131428420;
    public static final int resourceIdMixed19 = 2131428443;
    public static final int resourceIdMixed20 = 2131428421;
    public static final int resourceIdMixed21 = 2131427392;
    public static final int resourceIdMixed22 = 2131427389;
    public static final int resourceIdMixed23 = 2131427385;
    public static final int resourceIdMixed24 = 2131427704;
    public static final int resourceIdMixed25 = 2131427654;
    public static final int resourceIdMixed26 = 2131427584;
    /**
     * The smallest value in the class even though it is declared 27th; declaration order carries
     * no numeric ordering.
     */
    public static final int resourceIdMixed27 = 2131427384;
    public static final int resourceIdMixed28 = 2131427390;
    public static final int resourceIdMixed29 = 2131428312;
    public static final int resourceIdMixed30 = 2131428440;
    public static final int resourceIdMixed31 = 2131428338;
    public static final int resourceIdMixed32 = 2131428296;
    public static final int resourceIdMixed33 = 2131428288;
    public static final int resourceIdMixed34 = 2131428383;
    public static final int resourceIdMixed35 = 2131428194;
    public static final int resourceIdMixed36 = 2131428297;
    /**
     * Follows resourceIdMixed36 by one in both name and value, unlike resourceIdMixed01 and
     * resourceIdMixed02, whose values are 908 apart.
     */
    public static final int resourceIdMixed37 = 2131428298;
    public static final int resourceIdMixed38 = 2131427399;
    public static final int resourceIdMixed39 = 2131428382;
    public static final int resourceIdMixed40 = 2131428289;
    public static final int resourceIdMixed41 = 2131428295;
    public static final int resourceIdMixed42 = 2131427400;
    
}
