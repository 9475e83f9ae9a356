/*
 * Holds integer view identifiers as public static final int fields for code that looks up views by
 * id. A few named fields at the top take their values from another generated class. The remaining
 * fields hold literals and are named after their own hexadecimal value, all starting with the
 * upper half 0x7f0b. The class has no methods or state, so nothing needs to be called in any
 * order.
 */
package app.res;

// Generated view identifiers; each field is named after its hex id value.
public final class ViewIds {
    // The views of an offer row (layout item_offer)
    public static final int offerImage = com.ixritec.common.R.id.offerImage;
    /**
     * Unlike the numeric fields below, these copy values from another class's id fields, so they
     * change along with that class rather than being fixed here. Whether javac inlines them into
     * callers depends on how that class declares its fields.
     */
    public static final int offerTitle = com.ixritec.common.R.id.offerTitle;
    public static final int offerPoints = com.ixritec.common.R.id.offerPoints;
    public static final int offerBonus = com.ixritec.common.R.id.offerBonus;
    public static final int offerCurrency = com.ixritec.common.R.id.offerCurrency;

    /**
     * Worked check of the naming: 0x7f0b0000 is 2130706432 + 11 × 65536 = 2131427328. Adding 0x417
     * (1047) gives 2131428375, the literal on this line. The same sum verifies any entry that is
     * added or edited.
     */
    public static final int view7f0b0417 = 2131428375;
    public static final int view7f0b0423 = 2131428387;
    public static final int view7f0b0424 = 2131428388;
    public static final int view7f0b02d4 = 2131428052;
    public static final int view7f0b0421 = 2131428385;
    public static final int view7f0b0329 = 2131428137;
    public static final int view7f0b034c = 2131428172;
    public static final int view7f0b0411 = 2131428369;
    /**
     * Low entries follow the same rule, so 2131427328 + 0x4f (79) = 2131427407. Together with the
     * neighbouring 0x004e to 0x0055 entries, this shows that ids close in hex are close in
     * decimal, which helps when matching a number seen at runtime to its field.
     */
    public static final int view7f0b004f = 2131427407;
    public static final int view7f0b02e4 = 2131428068;
    public static final int view7f0b0419 = 2131428377;
    public static final int view7f0b02d1 = 2131428049;
    public static final int view7f0b0403 = 2131428355;
    public static final int view7f0b03f4 = 2131428340;
    public static final int view7f0b039a = 2131428250;
    public static final int view7f0b0336 = 2131428150;
    public static final int view7f0b015e = 2131427678;
    public static final int view7f0b032a = 2131428138;
    public static final int view7f0b02d9 = 2131428057;
    public static final int view7f0b0054 = 2131427412;
    public static final int view7f0b03eb = 2131428331;
    public static final int view7f0b00f0 = 2131427568;
    public static final int view7f0b040c = 2131428364;
    public static final int view7f0b014a = 2131427658;
    public static final int view7f0b02de = 2131428062;
    public static final int view7f0b0416 = 2131428374;
    public static final int view7f0b0312 = 2131428114;
    public static final int view7f0b0458 = 2131428440;
    public static final int view7f0b02e6 = 2131428070;
    public static final int view7f0b02da = 2131428058;
    public static final int view7f0b0235 = 2131427893;
    public static final int view7f0b00ef = 2131427567;
    public static final int view7f0b03c3 = 2131428291;
    public static final int view7f0b0418 = 2131428376;
    public static final int view7f0b00b8 = 2131427512;
    public static final int view7f0b0306 = 2131428102;
    public static final int view7f0b0395 = 2131428245;
    public static final int view7f0b02db = 2131428059;
    public static final int view7f0b02a9 = 2131428009;
    public static final int view7f0b03ef = 2131428335;
    public static final int view7f0b03ee = 2131428334;
    public static final int view7f0b0339 = 2131428153;
    public static final int view7f0b02e1 = 2131428065;
    public static final int view7f0b0338 = 2131428152;
    public static final int view7f0b02e5 = 2131428069;
    public static final int view7f0b0369 = 2131428201;
    public static final int view7f0b02e2 = 2131428066;
    public static final int view7f0b0410 = 2131428368;
    public static final int view7f0b0052 = 2131427410;
    public static final int view7f0b0426 = 2131428390;
    public static final int view7f0b0050 = 2131427408;
    public static final int view7f0b0463 = 2131428451;
    public static final int view7f0b004e = 2131427406;
    public static final int view7f0b0412 = 2131428370;
    public static final int view7f0b0197 = 2131427735;
    public static final int view7f0b033a = 2131428154;
    public static final int view7f0b0425 = 2131428389;
    public static final int view7f0b0196 = 2131427734;
    public static final int view7f0b034d = 2131428173;
    public static final int view7f0b0464 = 2131428452;
    public static final int view7f0b03ed = 2131428333;
    public static final int view7f0b0443 = 2131428419;
    public static final int view7f0b00f8 = 2131427576;
    public static final int view7f0b0042 = 2131427394;
    public static final int view7f0b0337 = 2131428151;
    public static final int view7f0b0415 = 2131428373;
    public static final int view7f0b0467 = 2131428455;
    public static final int view7f0b0340 = 2131428160;
    public static final int view7f0b0341 = 2131428161;
    public static final int view7f0b03f0 = 2131428336;
    public static final int view7f0b0427 = 2131428391;
    public static final int view7f0b0051 = 2131427409;
    public static final int view7f0b02dc = 2131428060;
    public static final int view7f0b033b = 2131428155;
    public static final int view7f0b040f = 2131428367;
    public static final int view7f0b02e3 = 2131428067;
    public static final int view7f0b02dd = 2131428061;
    public static final int view7f0b02d6 = 2131428054;
    public static final int view7f0b02d2 = 2131428050;
    public static final int view7f0b033f = 2131428159;
    public static final int view7f0b03a6 = 2131428262;
    public static final int view7f0b033c = 2131428156;
    public static final int view7f0b02e0 = 2131428064;
    public static final int view7f0b02ab = 2131428011;
    public static final int view7f0b02d7 = 2131428055;
    public static final int view7f0b02d8 = 2131428056;
    public static final int view7f0b03ec = 2131428332;
    public static final int view7f0b0055 = 2131427413;
    public static final int view7f0b02df = 2131428063;
    public static final int view7f0b033d = 2131428157;
    public static final int view7f0b0327 = 2131428135;
    public static final int view7f0b02d3 = 2131428051;
    public static final int view7f0b02d5 = 2131428053;
    public static final int view7f0b006d = 2131427437;
    /**
     * The literals are compile-time constants, so classes that read them hold copies. If a value
     * here is renumbered, its name must change with it and every class using it must be rebuilt,
     * or the old number stays in their code.
     */
    public static final int view7f0b038d = 2131428237;
}
