/*
 * Holds fixed integer resource identifiers as public static final int constants, one per field,
 * with no methods and no state beyond them. The field names spell their values in hexadecimal
 * after the word resource, so a name can be checked against its literal. Callers only read these
 * constants. They are initialised with literals, so they are compile-time constants that javac
 * copies into the classes that use them. A value changed here therefore reaches other classes only
 * when they are recompiled too.
 */
package app.res;

// Generated resource identifiers; each field is named after its hex id value.
public final class ResourceIds {
    /**
     * Worked check of the naming: reading the name as 0x7f0e00f8 gives 0x7f0e0000 (2130706432 +
     * 917504 = 2131623936) plus 0xf8 (248), which is 2131624184, the literal here. Running a new
     * or edited entry through the same sum shows whether its name and value still agree; Java
     * itself never compares them.
     */
    public static final int resource7f0e00f8 = 2131624184;
    public static final int resource7f0e00e8 = 2131624168;
    public static final int resource7f0e00ce = 2131624142;
    public static final int resource7f0e00d2 = 2131624146;
    public static final int resource7f0e00d3 = 2131624147;
    public static final int resource7f0e00f7 = 2131624183;
    public static final int resource7f0e0106 = 2131624198;
    public static final int resource7f0e00ff = 2131624191;
    /**
     * The fields are not sorted by value; 0x0091 follows 0x00ff here. The order has no effect,
     * because each constant stands alone and is looked up by name, so a new entry can go anywhere
     * in the class. Keeping the name and literal in step matters more than where the line sits.
     */
    public static final int resource7f0e0091 = 2131624081;
    public static final int resource7f0e00d1 = 2131624145;
    public static final int resource7f0e00a8 = 2131624104;
    public static final int resource7f0e00b6 = 2131624118;
    public static final int resource7f0e00ca = 2131624138;
    public static final int resource7f0e007b = 2131624059;
    public static final int resource7f0e00e6 = 2131624166;
    public static final int resource7f0e00a2 = 2131624098;
    public static final int resource7f0e00d0 = 2131624144;
    public static final int resource7f0e008e = 2131624078;
    public static final int resource7f0e00c5 = 2131624133;
    public static final int resource7f0e00c4 = 2131624132;
    public static final int resource7f0e00bb = 2131624123;
    public static final int resource7f0e00aa = 2131624106;
    public static final int resource7f0e00e5 = 2131624165;
    public static final int resource7f0e0087 = 2131624071;
    public static final int resource7f0e00a9 = 2131624105;
    public static final int resource7f0e0096 = 2131624086;
    /**
     * The top byte 0x7f keeps values like this one (2131623936 + 0x118 = 2131624216) below
     * Integer.MAX_VALUE, 2147483647, so they are positive as a signed int. A literal with a top
     * byte of 0x80 or more would not fit an int literal written in decimal without going negative.
     */
    public static final int resource7f0e0118 = 2131624216;
    public static final int resource7f0e007f = 2131624063;
    public static final int resource7f0e00e0 = 2131624160;
    public static final int resource7f0e010a = 2131624202;
    public static final int resource7f0e0114 = 2131624212;
    public static final int resource7f0e00be = 2131624126;
    public static final int resource7f0e0084 = 2131624068;
    public static final int resource7f0e00c6 = 2131624134;
    public static final int resource7f0e0086 = 2131624070;
    public static final int resource7f0e009b = 2131624091;
    public static final int resource7f0e00cd = 2131624141;
    public static final int resource7f0e011f = 2131624223;
    public static final int resource7f0e00a6 = 2131624102;
    public static final int resource7f0e00ee = 2131624174;
    public static final int resource7f0e00e1 = 2131624161;
    public static final int resource7f0e00d8 = 2131624152;
    public static final int resource7f0e00a4 = 2131624100;
    public static final int resource7f0e00fd = 2131624189;
    public static final int resource7f0e0097 = 2131624087;
    public static final int resource7f0e0122 = 2131624226;
    public static final int resource7f0e008a = 2131624074;
    public static final int resource7f0e0111 = 2131624209;
    public static final int resource7f0e0117 = 2131624215;
    public static final int resource7f0e0101 = 2131624193;
    public static final int resource7f0e00f9 = 2131624185;
    public static final int resource7f0e00e2 = 2131624162;
    public static final int resource7f0e010b = 2131624203;
    public static final int resource7f0e00f2 = 2131624178;
    public static final int resource7f0e0083 = 2131624067;
    public static final int resource7f0e00f4 = 2131624180;
    public static final int resource7f0e0102 = 2131624194;
    public static final int resource7f0e00bd = 2131624125;
    public static final int resource7f0e00cf = 2131624143;
    public static final int resource7f0e0082 = 2131624066;
    public static final int resource7f0e00e3 = 2131624163;
    public static final int resource7f0e00a5 = 2131624101;
    public static final int resource7f0e00ba = 2131624122;
    public static final int resource7f0e0107 = 2131624199;
    public static final int resource7f0e0098 = 2131624088;
    public static final int resource7f0e008b = 2131624075;
    public static final int resource7f0e00ed = 2131624173;
    public static final int resource7f0e00c2 = 2131624130;
    public static final int resource7f0e00c1 = 2131624129;
    public static final int resource7f0e00ad = 2131624109;
    public static final int resource7f0e009e = 2131624094;
    public static final int resource7f0e00ac = 2131624108;
    public static final int resource7f0e00a3 = 2131624099;
    public static final int resource7f0e00ec = 2131624172;
    public static final int resource7f0e00b8 = 2131624120;
    public static final int resource7f0e009f = 2131624095;
    public static final int resource7f0e00c8 = 2131624136;
    public static final int resource7f0e00fe = 2131624190;
    public static final int resource7f0e007e = 2131624062;
    public static final int resource7f0e0110 = 2131624208;
    public static final int resource7f0e00d5 = 2131624149;
    public static final int resource7f0e010f = 2131624207;
    public static final int resource7f0e007c = 2131624060;
    public static final int resource7f0e00d9 = 2131624153;
    public static final int resource7f0e0115 = 2131624213;
    public static final int resource7f0e007a = 2131624058;
    public static final int resource7f0e00de = 2131624158;
    public static final int resource7f0e00cb = 2131624139;
    public static final int resource7f0e0089 = 2131624073;
    public static final int resource7f0e00ae = 2131624110;
    public static final int resource7f0e00fc = 2131624188;
    public static final int resource7f0e00d4 = 2131624148;
    public static final int resource7f0e0088 = 2131624072;
    public static final int resource7f0e00b7 = 2131624119;
    public static final int resource7f0e00da = 2131624154;
    public static final int resource7f0e00c0 = 2131624128;
    public static final int resource7f0e00d7 = 2131624151;
    public static final int resource7f0e0123 = 2131624227;
    public static final int resource7f0e0113 = 2131624211;
    public static final int resource7f0e0085 = 2131624069;
    /**
     * Neighbouring entries here share the upper half 0x7f0e and differ only in their low 16 bits,
     * so subtracting two literals gives the gap between their low parts. For example, 0x0079 is
     * 2131624057 and 0x007a is 2131624058, one apart, just as the hex names are.
     */
    public static final int resource7f0e0079 = 2131624057;
    public static final int resource7f0e00ab = 2131624107;
    public static final int resource7f0e00cc = 2131624140;
    public static final int resource7f0e00db = 2131624155;
    public static final int resource7f0e00b3 = 2131624115;
    public static final int resource7f0e00f5 = 2131624181;
    public static final int resource7f0e00b4 = 2131624116;
    public static final int resource7f0e00c3 = 2131624131;
    public static final int resource7f0e0100 = 2131624192;
    public static final int resource7f0e00ea = 2131624170;
    public static final int resource7f0e00d6 = 2131624150;
    public static final int resource7f0e007d = 2131624061;
    public static final int resource7f0e0120 = 2131624224;
    public static final int resource7f0e0099 = 2131624089;
    public static final int resource7f0e00f6 = 2131624182;
    public static final int resource7f0e00dc = 2131624156;
    public static final int resource7f0e00af = 2131624111;
    public static final int resource7f0e00c7 = 2131624135;
    public static final int resource7f0e00a0 = 2131624096;
    public static final int resource7f0e00e9 = 2131624169;
    public static final int resource7f0e009a = 2131624090;
    public static final int resource7f0e0093 = 2131624083;
    public static final int resource7f0e008f = 2131624079;
    public static final int resource7f0e0103 = 2131624195;
    public static final int resource7f0e0109 = 2131624201;
    public static final int resource7f0e00b2 = 2131624114;
    public static final int resource7f0e010e = 2131624206;
    public static final int resource7f0e00bc = 2131624124;
    public static final int resource7f0e0108 = 2131624200;
    public static final int resource7f0e00fa = 2131624186;
    public static final int resource7f0e00b0 = 2131624112;
    public static final int resource7f0e00df = 2131624159;
    public static final int resource7f0e009d = 2131624093;
    public static final int resource7f0e008c = 2131624076;
    public static final int resource7f0e0094 = 2131624084;
    public static final int resource7f0e0095 = 2131624085;
    public static final int resource7f0e00e7 = 2131624167;
    public static final int resource7f0e010c = 2131624204;
    public static final int resource7f0e00f3 = 2131624179;
    public static final int resource7f0e010d = 2131624205;
    public static final int resource7f0e00eb = 2131624171;
    public static final int resource7f0e0112 = 2131624210;
    public static final int resource7f0e00bf = 2131624127;
    public static final int resource7f0e00ef = 2131624175;
    public static final int resource7f0e0080 = 2131624064;
    public static final int resource7f0e009c = 2131624092;
    public static final int resource7f0e00e4 = 2131624164;
    public static final int resource7f0e0104 = 2131624196;
    public static final int resource7f0e00b1 = 2131624113;
    public static final int resource7f0e00a7 = 2131624103;
    public static final int resource7f0e0090 = 2131624080;
    public static final int resource7f0e0116 = 2131624214;
    public static final int resource7f0e00f0 = 2131624176;
    public static final int resource7f0e0092 = 2131624082;
    public static final int resource7f0e0081 = 2131624065;
    public static final int resource7f0e00b9 = 2131624121;
    /**
     * A second field with the same name would not compile, but two different names holding the
     * same literal would. Deriving each name from its value is therefore the only thing here that
     * keeps the literals distinct. Here 2131623936 + 0xfb (251) = 2131624187, which matches this
     * name.
     */
    public static final int resource7f0e00fb = 2131624187;
}
