/*
 * Declares two kinds of fixed values under one class: scalar int constants whose values all lie
 * between 0 and 0x7e (126), and int arrays whose members all carry the upper bytes 0x0101 or
 * 0x7f04. The scalars are compile-time constants, so javac copies their numbers into every class
 * that reads them. The arrays are ordinary static fields, read at run time through the class.
 * Scalars often share a value and arrays often share members, so a scalar value or an array member
 * alone does not identify one field name.
 */
package app.resource.ids;

/**
 * Declared final, so no subclass can exist; every member shown is static and is reached through
 * the class name.
 */
public final class AttributeIds
{
	/**
	 * Each scalar here is a static final int with a literal initializer, which makes it a constant
	 * expression: javac inlines the number into referencing classes, so after a value changes
	 * every user must be recompiled or it keeps the old number. Values repeat, for example
	 * attr003, attr010, attr017 and attr029 are all 1. A switch using two equal ones as case
	 * labels fails to compile with a duplicate label error.
	 */
	public static final int attr001 = 0x00000006;
	public static final int attr002 = 0x00000002;
	public static final int attr003 = 0x00000001;
	public static final int attr004 = 0x00000075;
	public static final int attr005 = 0x0000000d;
	public static final int attr006 = 0x00000079;
	public static final int attr007 = 0x00000018;
	public static final int attr008 = 0x0000007a;
	public static final int attr009 = 0x00000005;
	public static final int attr010 = 0x00000001;
	public static final int attr011 = 0x00000008;
	public static final int attr012 = 0x00000004;
	public static final int attr013 = 0x00000002;
	public static final int attr014 = 0x00000078;
	public static final int attr015 = 0x0000000b;
	/**
	 * Zero is shared by many names, among them attr016, attr020, attr026, attr027, attr031 and
	 * attr056, so a comparison against 0 cannot tell them apart. Zero is also the default of an
	 * int that was never assigned.
	 */
	public static final int attr016 = 0x00000000;
	public static final int attr017 = 0x00000001;
	public static final int attr018 = 0x00000007;
	public static final int attr019 = 0x00000077;
	public static final int attr020 = 0x00000000;
	public static final int attr021 = 0x0000000f;
	public static final int attr022 = 0x0000000e;
	public static final int attr023 = 0x00000003;
	public static final int attr024 = 0x00000005;
	public static final int attr025 = 0x0000000a;
	public static final int attr026 = 0x00000000;
	public static final int attr027 = 0x00000000;
	public static final int attr028 = 0x00000005;
	public static final int attr029 = 0x00000001;
	public static final int attr030 = 0x00000016;
	public static final int attr031 = 0x00000000;
	public static final int attr032 = 0x00000004;
	public static final int attr033 = 0x00000004;
	public static final int attr034 = 0x00000001;
	public static final int attr035 = 0x00000009;
	public static final int attr036 = 0x00000009;
	public static final int attr037 = 0x0000000f;
	public static final int attr038 = 0x0000000c;
	public static final int attr039 = 0x0000002e;
	public static final int attr040 = 0x00000008;
	public static final int attr041 = 0x0000000f;
	public static final int attr042 = 0x00000012;
	public static final int attr043 = 0x00000013;
	public static final int attr044 = 0x0000000e;
	public static final int attr045 = 0x00000009;
	public static final int attr046 = 0x00000014;
	public static final int attr047 = 0x00000001;
	public static final int attr048 = 0x00000002;
	public static final int attr049 = 0x00000001;
	/**
	 * The top of the scalar range is a run of single values: 0x74 through 0x7e (116 to 126) each
	 * appear exactly once, under attr050, attr004, attr078, attr019, attr014, attr006, attr008,
	 * attr118, attr103, attr143 and attr125, in that numeric order. No scalar uses 0x73 or
	 * anything between 0x57 and 0x73.
	 */
	public static final int attr050 = 0x00000074;
	public static final int attr051 = 0x0000000a;
	public static final int attr052 = 0x00000002;
	public static final int attr053 = 0x0000001a;
	public static final int attr054 = 0x00000002;
	public static final int attr055 = 0x00000007;
	public static final int attr056 = 0x00000000;
	public static final int attr057 = 0x00000000;
	public static final int attr058 = 0x00000005;
	public static final int attr059 = 0x00000000;
	public static final int attr060 = 0x0000001b;
	public static final int attr061 = 0x00000019;
	public static final int attr062 = 0x00000005;
	public static final int attr063 = 0x0000000e;
	public static final int attr064 = 0x00000004;
	public static final int attr065 = 0x00000010;
	public static final int attr066 = 0x00000002;
	public static final int attr067 = 0x00000003;
	public static final int attr068 = 0x0000000b;
	public static final int attr069 = 0x00000001;
	public static final int attr070 = 0x0000000d;
	public static final int attr071 = 0x0000000e;
	public static final int attr072 = 0x00000001;
	public static final int attr073 = 0x00000005;
	public static final int attr074 = 0x00000004;
	public static final int attr075 = 0x00000016;
	public static final int attr076 = 0x00000002;
	public static final int attr077 = 0x00000007;
	public static final int attr078 = 0x00000076;
	public static final int attr079 = 0x00000017;
	public static final int attr080 = 0x0000000d;
	public static final int attr081 = 0x00000002;
	public static final int attr082 = 0x00000001;
	public static final int attr083 = 0x00000004;
	public static final int attr084 = 0x00000009;
	public static final int attr085 = 0x00000001;
	public static final int attr086 = 0x0000001c;
	public static final int attr087 = 0x00000002;
	public static final int attr088 = 0x00000000;
	public static final int attr089 = 0x00000006;
	public static final int attr090 = 0x0000000c;
	public static final int attr091 = 0x0000000b;
	public static final int attr092 = 0x00000004;
	public static final int attr093 = 0x00000003;
	public static final int attr094 = 0x00000003;
	public static final int attr095 = 0x00000005;
	public static final int attr096 = 0x00000012;
	public static final int attr097 = 0x00000002;
	public static final int attr098 = 0x00000005;
	public static final int attr099 = 0x00000001;
	public static final int attr100 = 0x00000015;
	public static final int attr101 = 0x00000007;
	public static final int attr102 = 0x00000018;
	public static final int attr103 = 0x0000007c;
	public static final int attr104 = 0x00000002;
	public static final int attr105 = 0x00000007;
	public static final int attr106 = 0x00000007;
	public static final int attr107 = 0x0000001c;
	public static final int attr108 = 0x00000014;
	public static final int attr109 = 0x00000002;
	public static final int attr110 = 0x00000000;
	public static final int attr111 = 0x00000005;
	public static final int attr112 = 0x00000000;
	public static final int attr113 = 0x00000002;
	public static final int attr114 = 0x00000001;
	public static final int attr115 = 0x0000001a;
	public static final int attr116 = 0x00000000;
	public static final int attr117 = 0x00000011;
	public static final int attr118 = 0x0000007b;
	public static final int attr119 = 0x00000019;
	public static final int attr120 = 0x00000001;
	public static final int attr121 = 0x00000010;
	public static final int attr122 = 0x00000000;
	public static final int attr123 = 0x0000000a;
	public static final int attr124 = 0x0000001b;
	public static final int attr125 = 0x0000007e;
	public static final int attr126 = 0x00000002;
	public static final int attr127 = 0x00000000;
	public static final int attr128 = 0x00000025;
	public static final int attr129 = 0x00000011;
	public static final int attr130 = 0x00000002;
	public static final int attr131 = 0x0000000a;
	public static final int attr132 = 0x0000000c;
	public static final int attr133 = 0x00000056;
	public static final int attr134 = 0x00000000;
	public static final int attr135 = 0x00000008;
	public static final int attr136 = 0x00000005;
	public static final int attr137 = 0x00000008;
	public static final int attr138 = 0x00000001;
	public static final int attr139 = 0x00000006;
	public static final int attr140 = 0x0000000d;
	public static final int attr141 = 0x00000003;
	public static final int attr142 = 0x00000003;
	public static final int attr143 = 0x0000007d;
	public static final int attr144 = 0x00000003;
	public static final int attr145 = 0x00000000;
	public static final int attr146 = 0x00000001;
	public static final int attr147 = 0x00000001;
	public static final int attr148 = 0x0000001d;
	public static final int attr149 = 0x00000013;
	public static final int attr150 = 0x00000006;
	public static final int attr151 = 0x00000002;
	public static final int attr152 = 0x00000000;
	public static final int attr153 = 0x00000000;
	public static final int attr154 = 0x0000000f;
	public static final int attr155 = 0x00000009;
	public static final int attr156 = 0x00000006;
	public static final int attr157 = 0x0000000b;
	public static final int attr158 = 0x00000004;
	public static final int attr159 = 0x00000013;
	public static final int attr160 = 0x0000000b;
	public static final int attr161 = 0x00000001;
	public static final int attr162 = 0x0000000d;
	public static final int attr163 = 0x00000004;
	public static final int attr164 = 0x00000006;
	public static final int attr165 = 0x0000000a;
	public static final int attr166 = 0x0000000d;
	public static final int attr167 = 0x00000014;
	public static final int attr168 = 0x0000000a;
	public static final int attr169 = 0x00000000;
	public static final int attr170 = 0x00000004;
	public static final int attr171 = 0x00000002;
	public static final int attr172 = 0x00000004;
	public static final int attr173 = 0x00000003;
	public static final int attr174 = 0x00000003;
	public static final int attr175 = 0x0000000e;
	public static final int attr176 = 0x00000002;
	public static final int attr177 = 0x00000003;
	public static final int attr178 = 0x00000000;
	public static final int attr179 = 0x0000000e;
	public static final int attr180 = 0x00000000;
	public static final int attr181 = 0x0000000f;
	public static final int attr182 = 0x00000004;
	public static final int attr183 = 0x00000024;
	public static final int attr184 = 0x0000000c;
	public static final int attr185 = 0x00000009;
	public static final int attr186 = 0x00000008;
	public static final int attr187 = 0x0000000a;
	public static final int attr188 = 0x00000002;
	public static final int attr189 = 0x00000001;
	public static final int attr190 = 0x00000003;
	public static final int attr191 = 0x00000007;
	public static final int attr192 = 0x00000003;
	public static final int attr193 = 0x00000003;
	public static final int attr194 = 0x00000000;
	public static final int attr195 = 0x00000001;
	public static final int attr196 = 0x00000006;
	public static final int attr197 = 0x0000000c;
	public static final int attr198 = 0x00000019;
	public static final int attr199 = 0x0000000c;
	public static final int attr200 = 0x00000003;
	public static final int attr201 = 0x00000003;
	public static final int attr202 = 0x00000000;
	public static final int attr203 = 0x00000003;
	public static final int attr204 = 0x00000005;
	public static final int attr205 = 0x00000000;
	/**
	 * Last scalar. A new one must keep a literal or other constant-expression initializer: if it
	 * called a method instead, it would become a run-time value that is not inlined and cannot
	 * serve as a switch case label.
	 */
	public static final int attr206 = 0x0000000f;

	/**
	 * Every array in this class lists its members in strictly ascending numeric order with no
	 * repeats inside one array, so a new member has to be inserted at its sorted position to keep
	 * that rule. This one has 29 members, all with the upper bytes 0x7f04.
	 */
	public static final int[] attrSet01 = new int[] {0x7f040048, 0x7f04004f, 0x7f040050, 0x7f04011f, 0x7f040120, 0x7f040121, 0x7f040122, 0x7f040123, 0x7f040124, 0x7f04014b, 0x7f040161, 0x7f040162, 0x7f040184, 0x7f0401fa, 0x7f040201, 0x7f040207, 0x7f040208, 0x7f04020c, 0x7f04022a, 0x7f040241, 0x7f0402c3, 0x7f040342, 0x7f040379, 0x7f040381, 0x7f040382, 0x7f040407, 0x7f04040b, 0x7f040493, 0x7f0404a1};
	/**
	 * One-element array. Its only member, 0x010100b3, is also the first member of attrSet19, which
	 * shows that the same number can sit in more than one set.
	 */
	public static final int[] attrSet02 = new int[] {0x010100b3};
	public static final int[] attrSet03 = new int[] {0x0101013f};
	/**
	 * Empty array: a loop over it runs zero times, and reading index 0 throws
	 * ArrayIndexOutOfBoundsException. attrSet08 is empty too, but each initializer creates its own
	 * array object, so the two compare unequal with ==.
	 */
	public static final int[] attrSet04 = new int[] {};
	/**
	 * Five of these six members (0x7f040048, 0x7f04004f, 0x7f0401fa, 0x7f04040b, 0x7f0404a1) also
	 * appear in attrSet01; only 0x7f0400de does not.
	 */
	public static final int[] attrSet05 = new int[] {0x7f040048, 0x7f04004f, 0x7f0400de, 0x7f0401fa, 0x7f04040b, 0x7f0404a1};
	public static final int[] attrSet06 = new int[] {0x7f04019e, 0x7f040230};
	/**
	 * In mixed arrays every 0x0101 member comes before every 0x7f04 member. This follows from the
	 * ascending order, because both are positive ints and 0x0101xxxx is the smaller. Here one such
	 * member leads seven others.
	 */
	public static final int[] attrSet07 = new int[] {0x010100f2, 0x7f040088, 0x7f04008b, 0x7f0402b8, 0x7f0402b9, 0x7f04033d, 0x7f0403c4, 0x7f0403ca};
	public static final int[] attrSet08 = new int[] {};
	public static final int[] attrSet09 = new int[] {0x01010119, 0x7f0403ea, 0x7f040490, 0x7f040491};
	public static final int[] attrSet10 = new int[] {0x01010142, 0x7f04048c, 0x7f04048d, 0x7f04048e};
	/**
	 * Seven members, all with the upper bytes 0x0101. The first, 0x01010034, also heads attrSet12.
	 */
	public static final int[] attrSet11 = new int[] {0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};
	/**
	 * 22 members. The last four, 0x7f0401e4, 0x7f0401ed, 0x7f040439 and 0x7f040470, are also the
	 * last four members of attrSet30.
	 */
	public static final int[] attrSet12 = new int[] {0x01010034, 0x7f040042, 0x7f040043, 0x7f040044, 0x7f040045, 0x7f040046, 0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f040188, 0x7f0401c0, 0x7f0401e4, 0x7f0401ed, 0x7f040262, 0x7f0402b1, 0x7f040439, 0x7f040470};
	/**
	 * Largest array at 127 members: two with the upper bytes 0x0101, then 125 with 0x7f04, so
	 * valid indexes run from 0 to 126. Long consecutive runs occur, such as 0x7f0402ba through
	 * 0x7f0402c2 (nine values), but gaps occur too: 0x7f040010 is absent between 0x7f04000f and
	 * 0x7f040011.
	 */
	public static final int[] attrSet13 = new int[] {0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 0x7f04002b, 0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040030, 0x7f040041, 0x7f04006d, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083, 0x7f040084, 0x7f04008d, 0x7f04008e, 0x7f0400a8, 0x7f0400b3, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2, 0x7f040104, 0x7f040106, 0x7f040111, 0x7f04012e, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040164, 0x7f040169, 0x7f04017d, 0x7f04017e, 0x7f040181, 0x7f040182, 0x7f040183, 0x7f040207, 0x7f040224, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f04035c, 0x7f04035d, 0x7f04035e, 0x7f040378, 0x7f04037a, 0x7f040389, 0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f0403a8, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad, 0x7f0403de, 0x7f0403df, 0x7f040416, 0x7f040450, 0x7f040452, 0x7f040453, 0x7f040454, 0x7f040456, 0x7f040457, 0x7f040458, 0x7f040459, 0x7f040464, 0x7f040465, 0x7f0404a7, 0x7f0404a8, 0x7f0404aa, 0x7f0404ab, 0x7f0404cf, 0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e0, 0x7f0404e1, 0x7f0404e2, 0x7f0404e3, 0x7f0404e4, 0x7f0404e5, 0x7f0404e6};
	public static final int[] attrSet14 = new int[] {0x7f040031};
	public static final int[] attrSet15 = new int[] {0x01010108, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7};
	public static final int[] attrSet16 = new int[] {0x01010107, 0x7f040085, 0x7f04008f, 0x7f040090};
	public static final int[] attrSet17 = new int[] {0x7f04003d, 0x7f04003e, 0x7f040059, 0x7f0400ea, 0x7f040175, 0x7f0401f2, 0x7f0403dd, 0x7f04047d};
	public static final int[] attrSet18 = new int[] {0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f040162, 0x7f040167, 0x7f0402fe, 0x7f0403c0};
	public static final int[] attrSet19 = new int[] {0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
	public static final int[] attrSet20 = new int[] {0x010102ac, 0x010102ad};
	/**
	 * Six members, all with the upper bytes 0x0101. Five also appear in attrSet22, but 0x010101e0
	 * does not, because attrSet22 steps from 0x010101df straight to 0x010101e1.
	 */
	public static final int[] attrSet21 = new int[] {0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};
	/**
	 * 47 members: 13 with the upper bytes 0x0101, then 34 with 0x7f04. Its first member,
	 * 0x01010002, is the second smallest number in any array here; only 0x01010000 in attrSet32 is
	 * smaller.
	 */
	public static final int[] attrSet22 = new int[] {0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040010, 0x7f040024, 0x7f040026, 0x7f040027, 0x7f040028, 0x7f040029, 0x7f040033, 0x7f04011e, 0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f040212, 0x7f040213, 0x7f04021a, 0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f040236, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040259, 0x7f04034a, 0x7f0403be, 0x7f04040c, 0x7f04040d, 0x7f04040e, 0x7f040476, 0x7f040477, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4, 0x7f0404ad};
	public static final int[] attrSet23 = new int[] {0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f040258, 0x7f04025a, 0x7f04037e, 0x7f040401};
	/**
	 * Three members: two with the upper bytes 0x0101 and one with 0x7f04. Its first, 0x01010176,
	 * also appears in attrSet28.
	 */
	public static final int[] attrSet24 = new int[] {0x01010176, 0x010102c9, 0x7f040352};
	public static final int[] attrSet25 = new int[] {0x7f0403f3};
	public static final int[] attrSet26 = new int[] {0x7f040354, 0x7f04035a};
	/**
	 * 17 members: four with the upper bytes 0x0101, then thirteen with 0x7f04. Its first,
	 * 0x010100da, is shared with attrSet32.
	 */
	public static final int[] attrSet27 = new int[] {0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0400d7, 0x7f040114, 0x7f040158, 0x7f0401f4, 0x7f04021f, 0x7f040265, 0x7f040386, 0x7f040387, 0x7f0403a6, 0x7f0403a7, 0x7f040406, 0x7f040412, 0x7f0404d5};
	/**
	 * Five members. 0x01010176 is shared with attrSet24, and the last, 0x7f040379, also appears in
	 * attrSet01 and attrSet31.
	 */
	public static final int[] attrSet28 = new int[] {0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f040379};
	public static final int[] attrSet29 = new int[] {0x01010124, 0x01010125, 0x01010142, 0x7f0403c3, 0x7f0403e4, 0x7f040414, 0x7f040415, 0x7f040417, 0x7f040486, 0x7f040487, 0x7f040488, 0x7f0404b2, 0x7f0404bc, 0x7f0404bd};
	/**
	 * 16 members: twelve with the upper bytes 0x0101, then four with 0x7f04. Its largest member,
	 * 0x01010585, is the highest 0x0101 number in this class.
	 */
	public static final int[] attrSet30 = new int[] {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0401e4, 0x7f0401ed, 0x7f040439, 0x7f040470};
	/**
	 * 30 members: two with the upper bytes 0x0101, then 28 with 0x7f04. It contains the run
	 * 0x7f04011f through 0x7f040124, which attrSet01 holds as well.
	 */
	public static final int[] attrSet31 = new int[] {0x010100af, 0x01010140, 0x7f040086, 0x7f0400df, 0x7f0400e0, 0x7f04011f, 0x7f040120, 0x7f040121, 0x7f040122, 0x7f040123, 0x7f040124, 0x7f0402c3, 0x7f0402c5, 0x7f0402f7, 0x7f0402ff, 0x7f04033f, 0x7f040340, 0x7f040379, 0x7f040407, 0x7f040409, 0x7f04040a, 0x7f040493, 0x7f040497, 0x7f040498, 0x7f040499, 0x7f04049a, 0x7f04049b, 0x7f04049c, 0x7f04049e, 0x7f04049f};
	public static final int[] attrSet32 = new int[] {0x01010000, 0x010100da, 0x7f040356, 0x7f040359, 0x7f04047c};
	public static final int[] attrSet33 = new int[] {0x010100d4, 0x7f040051, 0x7f040052};
	/**
	 * Three members, all with the upper bytes 0x0101. 0x010100d0 also appears in attrSet21 and
	 * attrSet22, and 0x010100f2 heads attrSet07.
	 */
	public static final int[] attrSet34 = new int[] {0x010100d0, 0x010100f2, 0x010100f3};
}
