/*
 * Holds integer constants and fixed arrays of attribute ids, all public and static. Several names
 * share one value: MODE_ONE and MODE_TWO are both 1, and FLAG_THREE_B and FLAG_TWO are both 2.
 */
package app.attrs2;

public final class AttrIds {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_THREE = 3;
    public static final int MODE_ONE = 1;
    public static final int KIND_FIVE = 5;
    public static final int KIND_TEN = 10;
    public static final int MODE_NONE = 0;
    public static final int KIND_NINE = 9;
    public static final int KIND_EIGHT = 8;
    /**
     * Equals MODE_ONE, so code comparing against either name cannot tell the two apart by value.
     */
    public static final int MODE_TWO = 1;
    public static final int KIND_FOUR = 4;
    public static final int FLAG_TWO = 2;
    public static final int MODE_ZERO = 0;
    public static final int FLAG_FOUR = 3;
    public static final int FLAG_THREE_B = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_TWO_B = 2;
    public static final int KIND_SIX = 6;
    public static final int MODE_DEFAULT = 0;
    public static final int STATE_NONE = 0;
    public static final int KIND_SEVEN = 7;
    /**
     * Each array lists its ids in ascending order. The id 16842960 appears in both LIST_ATTRS and
     * THEME_ATTRS.
     */
    public static final int[] LIST_ATTRS = { 16842960, 2130968925, 2130968979, 2130968989, 2130969188, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969496 };
    public static final int[] TEXT_ATTRS = { 16842755, 16843245, 2130968636, 2130969416 };
    public static final int[] BUTTON_ATTRS = { 16844014, 2130968578, 2130969347, 2130969801 };
    public static final int[] ICON_ATTRS = { 2130969581 };
    public static final int[] THEME_ATTRS = { 16842753, 16842960, 2130969502 };
}
