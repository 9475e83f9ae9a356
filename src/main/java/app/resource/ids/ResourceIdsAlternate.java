/*
 * Holds 45 fixed int constants, which the existing comment marks as Android resource identifiers,
 * under names other code can reference. Each is a public static final field with a literal
 * initializer, so it is a compile-time constant that javac copies into any class using it. Editing
 * a value here therefore reaches a caller only when that caller is recompiled. No two constants
 * share a value, and every value lies between 2131230766 and 2131230843, a range that no other
 * class in this package overlaps.
 */
package app.resource.ids;

/**
 * Declared final and with no methods, so these constants are its only content.
 */
public final class ResourceIdsAlternate {

    // Android resource identifiers
    public static final int resourceIdAlternate01 = 2131230816;
    /**
     * The numeric suffix follows declaration order, not value order: resourceIdAlternate01 is
     * 2131230816 while this one is 2131230769, so sorting by name does not sort by value.
     */
    public static final int resourceIdAlternate02 = 2131230769;
    public static final int resourceIdAlternate03 = 2131230838;
    public static final int resourceIdAlternate04 = 2131230803;
    public static final int resourceIdAlternate05 = 2131230790;
    public static final int resourceIdAlternate06 = 2131230826;
    public static final int resourceIdAlternate07 = 2131230775;
    public static final int resourceIdAlternate08 = 2131230785;
    public static final int resourceIdAlternate09 = 2131230787;
    public static final int resourceIdAlternate10 = 2131230831;
    public static final int resourceIdAlternate11 = 2131230842;
    public static final int resourceIdAlternate12 = 2131230840;
    public static final int resourceIdAlternate13 = 2131230827;
    public static final int resourceIdAlternate14 = 2131230795;
    public static final int resourceIdAlternate15 = 2131230783;
    public static final int resourceIdAlternate16 = 2131230782;
    public static final int resourceIdAlternate17 = 2131230841;
    public static final int resourceIdAlternate18 = 2131230828;
    public static final int resourceIdAlternate19 = 2131230796;
    public static final int resourceIdAlternate20 = 2131230835;
    public static final int resourceIdAlternate21 = 2131230839;
    public static final int resourceIdAlternate22 = 2131230836;
    public static final int resourceIdAlternate23 = 2131230774;
    public static final int resourceIdAlternate24 = 2131230770;
    public static final int resourceIdAlternate25 = 2131230768;
    public static final int resourceIdAlternate26 = 2131230793;
    public static final int resourceIdAlternate27 = 2131230792;
    public static final int resourceIdAlternate28 = 2131230786;
    /**
     * The smallest value in this class; resourceIdAlternate42 holds the largest, 2131230843.
     */
    public static final int resourceIdAlternate29 = 2131230766;
    public static final int resourceIdAlternate30 = 2131230773;
    public static final int resourceIdAlternate31 = 2131230829;
    public static final int resourceIdAlternate32 = 2131230837;
    public static final int resourceIdAlternate33 = 2131230830;
    public static final int resourceIdAlternate34 = 2131230818;
    public static final int resourceIdAlternate35 = 2131230814;
    public static final int resourceIdAlternate36 = 2131230833;
    public static final int resourceIdAlternate37 = 2131230797;
    /**
     * Exactly one below resourceIdAlternate39, and close values like these must stay distinct,
     * because a switch using these fields as case labels will not compile with duplicate
     * constants.
     */
    public static final int resourceIdAlternate38 = 2131230824;
    public static final int resourceIdAlternate39 = 2131230825;
    public static final int resourceIdAlternate40 = 2131230776;
    public static final int resourceIdAlternate41 = 2131230832;
    public static final int resourceIdAlternate42 = 2131230843;
    public static final int resourceIdAlternate43 = 2131230815;
    public static final int resourceIdAlternate44 = 2131230817;
    public static final int resourceIdAlternate45 = 2131230781;
    
}
