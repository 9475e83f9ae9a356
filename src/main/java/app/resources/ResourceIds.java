/*
 * Holds fixed lookup data and nothing else: 329 int constants with values from 0 to 66, and 140
 * int arrays of large positive ids. There are no methods and no state that changes at run time.
 * Nothing in the class ties a constant to an array, so the caller picks which array a small value
 * indexes, and that value must stay below the array's length. The constants are compile-time
 * constants, copied into each class that names them. The arrays are created once, when this class
 * is initialized, and every reader then shares them. Each array keeps its values in strictly
 * ascending order, and every value falls in one of two bands: a little under 17 million or a
 * little over 2.13 billion.
 */
package app.resources;

// Attribute id sets (int arrays) and indices into them, as used for styled attributes.
public final class ResourceIds {

    /**
     * Each CONST_ field is static final with a literal initializer, so javac copies its value into
     * every class that uses it. After a value here changes, those classes must be recompiled as
     * well, or they keep the old number. Read as an index, 5 selects the sixth element, so
     * ARRAY_001[5] yields 2130968865.
     */
    public static final int CONST_001 = 5;
    /**
     * As an index, 42 is in range only for arrays with at least 43 elements. ARRAY_090 has 47
     * entries, so ARRAY_090[42] reads 2130969719.
     */
    public static final int CONST_002 = 42;
    public static final int CONST_003 = 6;
    public static final int CONST_004 = 11;
    /**
     * CONST_005 and CONST_310 both hold 41, and small values such as 0 and 1 are shared by many
     * names. A value therefore cannot be mapped back to a single constant. Two constants with
     * equal values also cannot both be case labels in one switch, because the compiler rejects
     * duplicate labels.
     */
    public static final int CONST_005 = 41;
    public static final int CONST_006 = 13;
    public static final int CONST_007 = 1;
    public static final int CONST_008 = 33;
    public static final int CONST_009 = 48;
    public static final int CONST_010 = 8;
    /**
     * Index 0 is valid for every array here except ARRAY_004 and ARRAY_014, which are empty. For
     * single-element arrays such as ARRAY_002 and ARRAY_125, 0 is the only valid index.
     */
    public static final int CONST_011 = 0;
    public static final int CONST_012 = 1;
    public static final int CONST_013 = 12;
    public static final int CONST_014 = 3;
    public static final int CONST_015 = 14;
    public static final int CONST_016 = 5;
    public static final int CONST_017 = 13;
    public static final int CONST_018 = 2;
    public static final int CONST_019 = 0;
    public static final int CONST_020 = 1;
    public static final int CONST_021 = 34;
    public static final int CONST_022 = 45;
    public static final int CONST_023 = 0;
    public static final int CONST_024 = 11;
    /**
     * Read as an index into ARRAY_019, 30 lands in that array's run of consecutive values that
     * starts at index 15 with 2130968593. The result is 2130968593 + (30 − 15) = 2130968608.
     */
    public static final int CONST_025 = 30;
    public static final int CONST_026 = 24;
    public static final int CONST_027 = 25;
    public static final int CONST_028 = 16;
    public static final int CONST_029 = 1;
    public static final int CONST_030 = 11;
    public static final int CONST_031 = 4;
    public static final int CONST_032 = 31;
    public static final int CONST_033 = 17;
    public static final int CONST_034 = 4;
    public static final int CONST_035 = 10;
    public static final int CONST_036 = 0;
    public static final int CONST_037 = 0;
    public static final int CONST_038 = 16;
    public static final int CONST_039 = 1;
    public static final int CONST_040 = 9;
    public static final int CONST_041 = 1;
    public static final int CONST_042 = 14;
    public static final int CONST_043 = 2;
    public static final int CONST_044 = 0;
    public static final int CONST_045 = 21;
    public static final int CONST_046 = 0;
    public static final int CONST_047 = 30;
    public static final int CONST_048 = 18;
    public static final int CONST_049 = 1;
    /**
     * As an index, 53 needs an array of at least 54 elements. Of the lengths counted in these
     * comments, ARRAY_130 (67) and ARRAY_019 (127) qualify and ARRAY_090 (47) does not. In
     * ARRAY_019, index 53 reads 2130968815.
     */
    public static final int CONST_050 = 53;
    public static final int CONST_051 = 5;
    public static final int CONST_052 = 13;
    public static final int CONST_053 = 6;
    public static final int CONST_054 = 1;
    public static final int CONST_055 = 17;
    public static final int CONST_056 = 8;
    public static final int CONST_057 = 4;
    public static final int CONST_058 = 25;
    /**
     * As an index, 56 needs at least 57 elements. Of the arrays counted in these comments, only
     * ARRAY_019 and ARRAY_130 are long enough.
     */
    public static final int CONST_059 = 56;
    public static final int CONST_060 = 2;
    public static final int CONST_061 = 2;
    public static final int CONST_062 = 0;
    public static final int CONST_063 = 32;
    public static final int CONST_064 = 1;
    public static final int CONST_065 = 19;
    public static final int CONST_066 = 1;
    public static final int CONST_067 = 9;
    public static final int CONST_068 = 6;
    public static final int CONST_069 = 1;
    public static final int CONST_070 = 0;
    public static final int CONST_071 = 1;
    public static final int CONST_072 = 31;
    public static final int CONST_073 = 0;
    public static final int CONST_074 = 10;
    public static final int CONST_075 = 11;
    public static final int CONST_076 = 10;
    public static final int CONST_077 = 0;
    public static final int CONST_078 = 10;
    public static final int CONST_079 = 30;
    public static final int CONST_080 = 7;
    public static final int CONST_081 = 8;
    public static final int CONST_082 = 1;
    public static final int CONST_083 = 40;
    public static final int CONST_084 = 23;
    public static final int CONST_085 = 26;
    public static final int CONST_086 = 33;
    public static final int CONST_087 = 1;
    public static final int CONST_088 = 7;
    public static final int CONST_089 = 18;
    public static final int CONST_090 = 14;
    public static final int CONST_091 = 6;
    public static final int CONST_092 = 6;
    public static final int CONST_093 = 22;
    public static final int CONST_094 = 6;
    /**
     * Read against ARRAY_019, 63 gives 2130968928, the last of three consecutive values stored at
     * indices 61 to 63. Read against ARRAY_130, it gives 2130969586.
     */
    public static final int CONST_095 = 63;
    public static final int CONST_096 = 2;
    public static final int CONST_097 = 19;
    public static final int CONST_098 = 7;
    public static final int CONST_099 = 5;
    public static final int CONST_100 = 55;
    public static final int CONST_101 = 3;
    public static final int CONST_102 = 36;
    public static final int CONST_103 = 2;
    public static final int CONST_104 = 9;
    public static final int CONST_105 = 0;
    public static final int CONST_106 = 34;
    public static final int CONST_107 = 15;
    public static final int CONST_108 = 1;
    public static final int CONST_109 = 27;
    public static final int CONST_110 = 7;
    public static final int CONST_111 = 4;
    public static final int CONST_112 = 1;
    public static final int CONST_113 = 1;
    /**
     * Read against ARRAY_130, index 61 falls inside that array's run 2130969582 to 2130969586,
     * which starts at index 59. The result is 2130969582 + 2 = 2130969584.
     */
    public static final int CONST_114 = 61;
    public static final int CONST_115 = 35;
    public static final int CONST_116 = 8;
    public static final int CONST_117 = 20;
    public static final int CONST_118 = 0;
    public static final int CONST_119 = 60;
    public static final int CONST_120 = 21;
    public static final int CONST_121 = 8;
    public static final int CONST_122 = 8;
    public static final int CONST_123 = 27;
    public static final int CONST_124 = 9;
    public static final int CONST_125 = 2;
    public static final int CONST_126 = 9;
    public static final int CONST_127 = 37;
    public static final int CONST_128 = 18;
    public static final int CONST_129 = 17;
    public static final int CONST_130 = 9;
    public static final int CONST_131 = 28;
    public static final int CONST_132 = 7;
    public static final int CONST_133 = 24;
    public static final int CONST_134 = 9;
    public static final int CONST_135 = 54;
    /**
     * Index 62 in ARRAY_130 reads 2130969585. Arrays shorter than 63 entries, such as ARRAY_029 or
     * ARRAY_090, throw ArrayIndexOutOfBoundsException for it.
     */
    public static final int CONST_136 = 62;
    public static final int CONST_137 = 15;
    public static final int CONST_138 = 0;
    public static final int CONST_139 = 7;
    public static final int CONST_140 = 13;
    public static final int CONST_141 = 0;
    public static final int CONST_142 = 4;
    public static final int CONST_143 = 28;
    public static final int CONST_144 = 7;
    public static final int CONST_145 = 39;
    public static final int CONST_146 = 3;
    public static final int CONST_147 = 39;
    public static final int CONST_148 = 1;
    public static final int CONST_149 = 8;
    public static final int CONST_150 = 2;
    public static final int CONST_151 = 5;
    public static final int CONST_152 = 5;
    public static final int CONST_153 = 37;
    public static final int CONST_154 = 5;
    public static final int CONST_155 = 5;
    public static final int CONST_156 = 18;
    public static final int CONST_157 = 15;
    public static final int CONST_158 = 3;
    public static final int CONST_159 = 13;
    /**
     * As an index, 46 is exactly the last valid position of the 47-element ARRAY_090, where it
     * reads 2130969773.
     */
    public static final int CONST_160 = 46;
    public static final int CONST_161 = 4;
    public static final int CONST_162 = 2;
    public static final int CONST_163 = 4;
    public static final int CONST_164 = 11;
    public static final int CONST_165 = 3;
    public static final int CONST_166 = 12;
    public static final int CONST_167 = 8;
    public static final int CONST_168 = 2;
    public static final int CONST_169 = 15;
    public static final int CONST_170 = 22;
    public static final int CONST_171 = 14;
    public static final int CONST_172 = 0;
    public static final int CONST_173 = 22;
    public static final int CONST_174 = 38;
    public static final int CONST_175 = 6;
    public static final int CONST_176 = 15;
    public static final int CONST_177 = 47;
    public static final int CONST_178 = 5;
    public static final int CONST_179 = 10;
    public static final int CONST_180 = 4;
    public static final int CONST_181 = 3;
    public static final int CONST_182 = 0;
    public static final int CONST_183 = 19;
    public static final int CONST_184 = 2;
    public static final int CONST_185 = 31;
    public static final int CONST_186 = 23;
    public static final int CONST_187 = 5;
    public static final int CONST_188 = 23;
    public static final int CONST_189 = 19;
    public static final int CONST_190 = 0;
    public static final int CONST_191 = 20;
    public static final int CONST_192 = 4;
    public static final int CONST_193 = 4;
    public static final int CONST_194 = 14;
    public static final int CONST_195 = 5;
    public static final int CONST_196 = 33;
    public static final int CONST_197 = 12;
    public static final int CONST_198 = 43;
    public static final int CONST_199 = 2;
    public static final int CONST_200 = 0;
    /**
     * Index 51 is within bounds for ARRAY_019 (127 entries) and ARRAY_130 (67 entries). In
     * ARRAY_019 it reads 2130968812, inside the run 2130968811 to 2130968813 that starts at index
     * 50.
     */
    public static final int CONST_201 = 51;
    public static final int CONST_202 = 5;
    public static final int CONST_203 = 0;
    public static final int CONST_204 = 12;
    public static final int CONST_205 = 7;
    public static final int CONST_206 = 0;
    public static final int CONST_207 = 10;
    public static final int CONST_208 = 20;
    public static final int CONST_209 = 2;
    public static final int CONST_210 = 2;
    public static final int CONST_211 = 3;
    public static final int CONST_212 = 17;
    public static final int CONST_213 = 25;
    public static final int CONST_214 = 2;
    public static final int CONST_215 = 0;
    public static final int CONST_216 = 1;
    public static final int CONST_217 = 8;
    public static final int CONST_218 = 21;
    public static final int CONST_219 = 6;
    public static final int CONST_220 = 18;
    public static final int CONST_221 = 21;
    public static final int CONST_222 = 1;
    public static final int CONST_223 = 6;
    public static final int CONST_224 = 2;
    public static final int CONST_225 = 11;
    public static final int CONST_226 = 9;
    public static final int CONST_227 = 1;
    public static final int CONST_228 = 16;
    public static final int CONST_229 = 3;
    public static final int CONST_230 = 10;
    public static final int CONST_231 = 1;
    public static final int CONST_232 = 50;
    public static final int CONST_233 = 23;
    /**
     * Index 64 in ARRAY_130 reads 2130969615, the first of that array's last three values, which
     * run consecutively to 2130969617.
     */
    public static final int CONST_234 = 64;
    public static final int CONST_235 = 13;
    public static final int CONST_236 = 7;
    public static final int CONST_237 = 32;
    public static final int CONST_238 = 35;
    public static final int CONST_239 = 40;
    public static final int CONST_240 = 16;
    public static final int CONST_241 = 52;
    public static final int CONST_242 = 29;
    public static final int CONST_243 = 26;
    public static final int CONST_244 = 8;
    public static final int CONST_245 = 8;
    public static final int CONST_246 = 16;
    public static final int CONST_247 = 1;
    public static final int CONST_248 = 22;
    public static final int CONST_249 = 5;
    public static final int CONST_250 = 25;
    public static final int CONST_251 = 4;
    public static final int CONST_252 = 2;
    public static final int CONST_253 = 19;
    public static final int CONST_254 = 3;
    public static final int CONST_255 = 2;
    public static final int CONST_256 = 34;
    public static final int CONST_257 = 9;
    public static final int CONST_258 = 27;
    public static final int CONST_259 = 2;
    public static final int CONST_260 = 8;
    public static final int CONST_261 = 6;
    public static final int CONST_262 = 14;
    public static final int CONST_263 = 26;
    public static final int CONST_264 = 7;
    public static final int CONST_265 = 7;
    public static final int CONST_266 = 12;
    public static final int CONST_267 = 0;
    public static final int CONST_268 = 8;
    public static final int CONST_269 = 0;
    public static final int CONST_270 = 0;
    public static final int CONST_271 = 2;
    public static final int CONST_272 = 12;
    public static final int CONST_273 = 4;
    public static final int CONST_274 = 9;
    public static final int CONST_275 = 6;
    /**
     * Index 59 in ARRAY_130 reads 2130969582. In ARRAY_019 it reads 2130968849, which shows that
     * the same index yields unrelated values in different arrays.
     */
    public static final int CONST_276 = 59;
    public static final int CONST_277 = 17;
    public static final int CONST_278 = 0;
    public static final int CONST_279 = 20;
    public static final int CONST_280 = 7;
    public static final int CONST_281 = 6;
    public static final int CONST_282 = 15;
    public static final int CONST_283 = 0;
    public static final int CONST_284 = 3;
    public static final int CONST_285 = 49;
    public static final int CONST_286 = 3;
    public static final int CONST_287 = 2;
    public static final int CONST_288 = 6;
    public static final int CONST_289 = 1;
    public static final int CONST_290 = 2;
    public static final int CONST_291 = 1;
    public static final int CONST_292 = 24;
    public static final int CONST_293 = 0;
    public static final int CONST_294 = 8;
    public static final int CONST_295 = 4;
    public static final int CONST_296 = 20;
    public static final int CONST_297 = 21;
    public static final int CONST_298 = 3;
    public static final int CONST_299 = 4;
    public static final int CONST_300 = 32;
    public static final int CONST_301 = 1;
    public static final int CONST_302 = 16;
    public static final int CONST_303 = 36;
    public static final int CONST_304 = 10;
    public static final int CONST_305 = 19;
    public static final int CONST_306 = 3;
    public static final int CONST_307 = 20;
    public static final int CONST_308 = 9;
    public static final int CONST_309 = 44;
    public static final int CONST_310 = 41;
    public static final int CONST_311 = 11;
    public static final int CONST_312 = 29;
    public static final int CONST_313 = 4;
    public static final int CONST_314 = 0;
    public static final int CONST_315 = 7;
    /**
     * 66 is the largest value among all the constants. It is the last valid index of a 67-element
     * array such as ARRAY_130, where it reads 2130969617; any larger index would fall past the end
     * of that array.
     */
    public static final int CONST_316 = 66;
    public static final int CONST_317 = 9;
    public static final int CONST_318 = 3;
    public static final int CONST_319 = 1;
    public static final int CONST_320 = 10;
    public static final int CONST_321 = 6;
    public static final int CONST_322 = 3;
    public static final int CONST_323 = 0;
    public static final int CONST_324 = 12;
    /**
     * Index 65 in ARRAY_130 reads 2130969616. No constant value reaches 67, so every constant
     * stays within bounds for ARRAY_019 and ARRAY_130.
     */
    public static final int CONST_325 = 65;
    public static final int CONST_326 = 14;
    public static final int CONST_327 = 24;
    public static final int CONST_328 = 9;
    /**
     * This is the last of the small constants. Like the others it is non-negative, so only the
     * upper bound of an array needs checking before it is used as an index.
     */
    public static final int CONST_329 = 7;

    /**
     * final fixes only the reference. Assigning a new array to ARRAY_001 does not compile, but
     * writing ARRAY_001[0] compiles and changes the value for every reader, since all share one
     * object. The 29 entries are ascending, so Arrays.binarySearch works on it: searching
     * 2130968907 returns 9.
     */
    public static final int[] ARRAY_001 = {2130968648, 2130968655, 2130968656, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968907, 2130968929, 2130968930, 2130968964, 2130969082, 2130969089, 2130969095, 2130969096, 2130969100, 2130969130, 2130969153, 2130969283, 2130969410, 2130969465, 2130969473, 2130969474, 2130969607, 2130969611, 2130969747, 2130969761};
    /**
     * The single value 16842931 is also the first element of ARRAY_043, ARRAY_068 and ARRAY_101,
     * so at index 0 all four arrays agree.
     */
    public static final int[] ARRAY_002 = {16842931};
    public static final int[] ARRAY_003 = {16843071};
    /**
     * The length is 0, so a loop over it runs zero times, and any index, including 0, throws
     * ArrayIndexOutOfBoundsException. Arrays.binarySearch returns -1 for every key, because the
     * insertion point is 0.
     */
    public static final int[] ARRAY_004 = {};
    public static final int[] ARRAY_005 = {2130968648, 2130968655, 2130968798, 2130969082, 2130969611, 2130969761};
    public static final int[] ARRAY_006 = {2130968990, 2130969136};
    public static final int[] ARRAY_007 = {16842994, 2130968712, 2130968715, 2130969272, 2130969273, 2130969405, 2130969540, 2130969546};
    /**
     * ARRAY_008 and ARRAY_121 list the same six values in the same order but are separate objects.
     * == compares them as false, Arrays.equals as true, and a write into one leaves the other
     * unchanged.
     */
    public static final int[] ARRAY_008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_009 = {16842960, 16843161};
    public static final int[] ARRAY_010 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ARRAY_011 = {16842964, 16843919, 16844096, 2130968964, 2130968991, 2130969262, 2130969263, 2130969597};
    public static final int[] ARRAY_012 = {2130969588, 2130969589, 2130969593, 2130969594};
    public static final int[] ARRAY_013 = {2130969258, 2130969259, 2130969260};
    /**
     * This array is empty as well, yet it is a different object from ARRAY_004, so == between them
     * is false even though both have length 0.
     */
    public static final int[] ARRAY_014 = {};
    public static final int[] ARRAY_015 = {16843033, 2130969578, 2130969744, 2130969745};
    public static final int[] ARRAY_016 = {16843074, 2130969740, 2130969741, 2130969742};
    public static final int[] ARRAY_017 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ARRAY_018 = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951, 2130968952, 2130968953, 2130968968, 2130969024, 2130969060, 2130969069, 2130969186, 2130969265, 2130969657, 2130969712};
    /**
     * It has 127 entries, so indices 0 to 126 are valid. The first two values come from the lower
     * band and the rest from the upper band: index 1 holds 16842926 and index 2 holds 2130968579.
     */
    public static final int[] ARRAY_019 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968619, 2130968621, 2130968622, 2130968623, 2130968624, 2130968641, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968717, 2130968718, 2130968744, 2130968755, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968836, 2130968838, 2130968849, 2130968878, 2130968926, 2130968927, 2130968928, 2130968932, 2130968937, 2130968957, 2130968958, 2130968961, 2130968962, 2130968963, 2130969095, 2130969124, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969436, 2130969437, 2130969438, 2130969464, 2130969466, 2130969481, 2130969483, 2130969484, 2130969485, 2130969512, 2130969515, 2130969516, 2130969517, 2130969566, 2130969567, 2130969622, 2130969680, 2130969682, 2130969683, 2130969684, 2130969686, 2130969687, 2130969688, 2130969689, 2130969700, 2130969701, 2130969767, 2130969768, 2130969770, 2130969771, 2130969807, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830};
    public static final int[] ARRAY_020 = {2130968649, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664, 2130969097, 2130969098, 2130969336, 2130969417, 2130969805, 2130969806};
    public static final int[] ARRAY_021 = {16843065, 2130969087, 2130969131, 2130969349, 2130969533, 2130969535, 2130969779, 2130969782, 2130969787};
    public static final int[] ARRAY_022 = {2130968657, 2130968964, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969090, 2130969344, 2130969409, 2130969429, 2130969431, 2130969432, 2130969495};
    public static final int[] ARRAY_023 = {16843072, 2130969147};
    /**
     * It has 22 entries, and ARRAY_060's seven values sit inside it as one contiguous run at
     * indices 13 to 19. So ARRAY_060[i] equals ARRAY_024[i + 13] for i from 0 to 6. An index meant
     * for one array is off by 13 in the other.
     */
    public static final int[] ARRAY_024 = {16843039, 16843040, 16843840, 2130968657, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130969075, 2130969288, 2130969289, 2130969290, 2130969429, 2130969431, 2130969432, 2130969435, 2130969521, 2130969529};
    public static final int[] ARRAY_025 = {2130968625};
    public static final int[] ARRAY_026 = {2130969480, 2130969532};
    public static final int[] ARRAY_027 = {16843071, 16843072, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726, 2130968727, 2130968869, 2130968870, 2130968872, 2130968873, 2130968875};
    public static final int[] ARRAY_028 = {16843016, 2130968741, 2130968742, 2130968743};
    /**
     * It has 42 entries, so the valid indices run from 0 to 41. Seven lower-band values come
     * first, at indices 0 to 6.
     */
    public static final int[] ARRAY_029 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968747, 2130968748, 2130968752, 2130968753, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968771, 2130968772, 2130968773, 2130968775, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968978, 2130969088, 2130969101, 2130969105, 2130969498, 2130969521, 2130969529, 2130969537, 2130969702, 2130969717};
    public static final int[] ARRAY_030 = {2130968746, 2130968767, 2130968768, 2130968769, 2130969518, 2130969547, 2130969548};
    public static final int[] ARRAY_031 = {2130969132, 2130969134, 2130969135};
    public static final int[] ARRAY_032 = {2130968787, 2130968790};
    public static final int[] ARRAY_033 = {2130968788, 2130969319, 2130969519};
    public static final int[] ARRAY_034 = {2130968802, 2130968803, 2130968804, 2130968876, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969007, 2130969071, 2130969339, 2130969506, 2130969508, 2130969598, 2130969747, 2130969749, 2130969750, 2130969757, 2130969760, 2130969766};
    public static final int[] ARRAY_035 = {2130969196, 2130969197};
    public static final int[] ARRAY_036 = {16843173, 16843551, 16844359, 2130968626, 2130969182};
    public static final int[] ARRAY_037 = {16843015, 2130968709, 2130968719, 2130968720};
    /**
     * ARRAY_038, ARRAY_039 and ARRAY_041 share long runs, such as 2130969040 through 2130969052,
     * but their leading values differ. As a result, 2130969040 sits at index 36 here, at index 37
     * in ARRAY_039 and at index 40 in ARRAY_041.
     */
    public static final int[] ARRAY_038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968666, 2130968667, 2130968668, 2130968740, 2130968858, 2130968859, 2130968944, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969078, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969261, 2130969399, 2130969400, 2130969444, 2130969451, 2130969457, 2130969475, 2130969476, 2130969477, 2130969790, 2130969792, 2130969794, 2130969812};
    public static final int[] ARRAY_039 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968666, 2130968667, 2130968668, 2130968740, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968855, 2130968858, 2130968859, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969078, 2130969190, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969257, 2130969261};
    public static final int[] ARRAY_040 = {2130968861, 2130969456};
    public static final int[] ARRAY_041 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631, 2130968666, 2130968667, 2130968668, 2130968740, 2130968854, 2130968858, 2130968859, 2130968924, 2130968944, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969078, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969240, 2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969261, 2130969399, 2130969400, 2130969444, 2130969451, 2130969457, 2130969477, 2130969792, 2130969794};
    public static final int[] ARRAY_042 = {2130969181, 2130969596};
    public static final int[] ARRAY_043 = {16842931, 2130969193, 2130969194, 2130969195, 2130969244, 2130969254, 2130969255};
    public static final int[] ARRAY_044 = {2130968639, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910, 2130969346};
    public static final int[] ARRAY_045 = {2130968637, 2130968638, 2130968665, 2130968810, 2130968949, 2130969074, 2130969565, 2130969725};
    public static final int[] ARRAY_046 = {2130968964};
    public static final int[] ARRAY_047 = {2130968801, 2130968964, 2130969001, 2130969088, 2130969537, 2130969541};
    public static final int[] ARRAY_048 = {2130968670, 2130968671};
    public static final int[] ARRAY_049 = {16842766, 2130968657, 2130968658, 2130968684, 2130968964, 2130968978, 2130969015, 2130969016, 2130969088, 2130969099, 2130969338, 2130969471, 2130969498, 2130969521, 2130969529, 2130969537, 2130969802};
    public static final int[] ARRAY_050 = {2130968670};
    public static final int[] ARRAY_051 = {2130969164, 2130969266};
    /**
     * The seven values are consecutive, so ARRAY_052[i] equals 2130969061 + i for i from 0 to 6.
     */
    public static final int[] ARRAY_052 = {2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067};
    public static final int[] ARRAY_053 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969059, 2130969068, 2130969069, 2130969070, 2130969799};
    public static final int[] ARRAY_054 = {16843017, 16843264, 2130969072};
    public static final int[] ARRAY_055 = {16842755, 16842960, 16842961};
    /**
     * It equals ARRAY_055 with the middle value 16842960 removed. Index 1 therefore reads 16842961
     * here but 16842960 in ARRAY_055.
     */
    public static final int[] ARRAY_056 = {16842755, 16842961};
    public static final int[] ARRAY_057 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ARRAY_058 = {16843173, 16844052};
    public static final int[] ARRAY_059 = {2130968628, 2130968681, 2130968703, 2130968877, 2130968898, 2130969125, 2130969126, 2130969127, 2130969128, 2130969427, 2130969500, 2130969501, 2130969503, 2130969814};
    public static final int[] ARRAY_060 = {2130969288, 2130969289, 2130969290, 2130969429, 2130969431, 2130969432, 2130969435};
    public static final int[] ARRAY_061 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968900, 2130969073, 2130969399, 2130969401, 2130969790, 2130969792, 2130969794};
    /**
     * ARRAY_062 and ARRAY_064 both have 21 entries and agree at indices 0 to 15. From index 16
     * they diverge: ARRAY_062[16] is 2130969816, while ARRAY_064[16] is 2130969815.
     */
    public static final int[] ARRAY_062 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968900, 2130969073, 2130969399, 2130969401, 2130969792, 2130969794, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820};
    public static final int[] ARRAY_063 = {2130968900, 2130968944, 2130969073, 2130969179, 2130969401, 2130969444, 2130969446, 2130969447, 2130969448, 2130969449, 2130969549, 2130969792};
    public static final int[] ARRAY_064 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968900, 2130969073, 2130969399, 2130969401, 2130969792, 2130969794, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819};
    public static final int[] ARRAY_065 = {2130969073, 2130969401, 2130969402, 2130969403, 2130969419, 2130969421, 2130969422, 2130969796, 2130969797, 2130969798, 2130969809, 2130969810, 2130969811};
    public static final int[] ARRAY_066 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968666, 2130968667, 2130968668, 2130968740, 2130968858, 2130968859, 2130969078, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969261, 2130969337, 2130969341, 2130969348, 2130969352};
    public static final int[] ARRAY_067 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968930, 2130968935, 2130969342, 2130969536};
    public static final int[] ARRAY_068 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ARRAY_069 = {2130969129, 2130969133};
    public static final int[] ARRAY_070 = {16843436, 16843437};
    public static final int[] ARRAY_071 = {2130968650, 2130968651, 2130968652, 2130968653};
    /**
     * The six values are consecutive, so ARRAY_072[i] equals 2130969291 + i for i from 0 to 5.
     * ARRAY_092 has the same shape, starting at 2130969353.
     */
    public static final int[] ARRAY_072 = {2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296};
    public static final int[] ARRAY_073 = {16843296, 16843916, 2130969542, 2130969543, 2130969544, 2130969545};
    public static final int[] ARRAY_074 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968885, 2130968964, 2130969100, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107, 2130969498, 2130969521, 2130969529, 2130969599, 2130969600, 2130969765};
    public static final int[] ARRAY_075 = {2130968745, 2130969518, 2130969548};
    public static final int[] ARRAY_076 = {16843277, 2130968914, 2130968915, 2130968916, 2130968917, 2130969415, 2130969482, 2130969831, 2130969832, 2130969833};
    public static final int[] ARRAY_077 = {16843191, 16843192, 16843193, 16843194, 2130969145, 2130969157, 2130969158, 2130969165, 2130969166, 2130969170};
    public static final int[] ARRAY_078 = {16843237, 2130968724, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130969498, 2130969521, 2130969529, 2130969590, 2130969599, 2130969600};
    public static final int[] ARRAY_079 = {16843015, 2130968709, 2130968711, 2130968713, 2130968714, 2130968719, 2130968739, 2130968754, 2130968980, 2130968986, 2130969803};
    public static final int[] ARRAY_080 = {2130969591, 2130969592};
    public static final int[] ARRAY_081 = {2130968931, 2130968933, 2130968934, 2130968936, 2130969187};
    public static final int[] ARRAY_082 = {2130968719, 2130969803};
    /**
     * This pair also appears, in the same order, inside ARRAY_024, ARRAY_029, ARRAY_049,
     * ARRAY_074, ARRAY_078, ARRAY_101, ARRAY_115, ARRAY_118 and ARRAY_130. 2130969521 is index 0
     * here, but index 20 in ARRAY_024 and index 57 in ARRAY_130.
     */
    public static final int[] ARRAY_083 = {2130969521, 2130969529};
    public static final int[] ARRAY_084 = {2130969728, 2130969729, 2130969730, 2130969783, 2130969784, 2130969785};
    /**
     * ARRAY_085 and ARRAY_086 differ only at index 0 (16843958 against 16842804); indices 1 and 2
     * hold the same two values in both.
     */
    public static final int[] ARRAY_085 = {16843958, 16844159, 2130969265};
    public static final int[] ARRAY_086 = {16842804, 16844159, 2130969265};
    public static final int[] ARRAY_087 = {2130968789, 2130969180};
    public static final int[] ARRAY_088 = {2130969284, 2130969286, 2130969409, 2130969608, 2130969748};
    public static final int[] ARRAY_089 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * It has 47 entries. The first 13, at indices 0 to 12, come from the lower band, so index 13
     * is the first upper-band value, 2130968592.
     */
    public static final int[] ARRAY_090 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968615, 2130968616, 2130968617, 2130968627, 2130968862, 2130968938, 2130968939, 2130968940, 2130969106, 2130969107, 2130969114, 2130969116, 2130969117, 2130969118, 2130969142, 2130969172, 2130969173, 2130969174, 2130969175, 2130969177, 2130969418, 2130969534, 2130969612, 2130969613, 2130969614, 2130969718, 2130969719, 2130969762, 2130969763, 2130969764, 2130969773};
    public static final int[] ARRAY_091 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969176, 2130969178, 2130969470, 2130969601};
    public static final int[] ARRAY_092 = {2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
    public static final int[] ARRAY_093 = {2130968630, 2130968631, 2130968944, 2130969398, 2130969400, 2130969444, 2130969475, 2130969476, 2130969477, 2130969792};
    public static final int[] ARRAY_094 = {2130969420, 2130969423};
    public static final int[] ARRAY_095 = {2130968634, 2130968899, 2130969190, 2130969359, 2130969399, 2130969538};
    public static final int[] ARRAY_096 = {2130968918, 2130969191};
    public static final int[] ARRAY_097 = {2130969654, 2130969655, 2130969656};
    public static final int[] ARRAY_098 = {16843093, 16843097, 16843173, 2130969287, 2130969521};
    public static final int[] ARRAY_099 = {2130968657, 2130968964, 2130969143, 2130969144, 2130969149, 2130969150, 2130969154, 2130969155, 2130969156, 2130969168, 2130969169, 2130969170, 2130969185, 2130969343};
    public static final int[] ARRAY_100 = {2130969081, 2130969152, 2130969345, 2130969429, 2130969435};
    public static final int[] ARRAY_101 = {16842931, 16842964, 16842973, 16843039, 2130968687, 2130968933, 2130968934, 2130968955, 2130968964, 2130969081, 2130969144, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969167, 2130969170, 2130969171, 2130969343, 2130969521, 2130969529, 2130969602, 2130969603, 2130969604, 2130969605, 2130969774};
    public static final int[] ARRAY_102 = {2130968786, 2130969652};
    public static final int[] ARRAY_103 = {2130968640, 2130968941, 2130968942, 2130968943, 2130969264, 2130969333, 2130969340, 2130969404, 2130969413, 2130969425, 2130969499, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969775, 2130969776, 2130969777};
    public static final int[] ARRAY_104 = {16843126, 16843465, 2130969426};
    public static final int[] ARRAY_105 = {2130969587};
    public static final int[] ARRAY_106 = {16842972, 16843551, 2130969232, 2130969399, 2130969812};
    public static final int[] ARRAY_107 = {2130969319};
    public static final int[] ARRAY_108 = {2130969350, 2130969804};
    public static final int[] ARRAY_109 = {2130969428, 2130969434};
    public static final int[] ARRAY_110 = {16842948, 16842987, 16842993, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969192, 2130969497, 2130969554, 2130969579};
    public static final int[] ARRAY_111 = {2130969137};
    public static final int[] ARRAY_112 = {2130968677};
    public static final int[] ARRAY_113 = {16842970, 16843039, 16843296, 16843364, 2130968791, 2130968852, 2130968920, 2130969076, 2130969119, 2130969189, 2130969478, 2130969479, 2130969510, 2130969511, 2130969606, 2130969618, 2130969813};
    public static final int[] ARRAY_114 = {2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890};
    public static final int[] ARRAY_115 = {2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130969521, 2130969529, 2130969599, 2130969600};
    public static final int[] ARRAY_116 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969079, 2130969080, 2130969183, 2130969184, 2130969726, 2130969727, 2130969731, 2130969732, 2130969733, 2130969737, 2130969738, 2130969739, 2130969743, 2130969779, 2130969780, 2130969781, 2130969786};
    public static final int[] ARRAY_117 = {2130969551, 2130969552, 2130969553};
    public static final int[] ARRAY_118 = {16843039, 2130968613, 2130968632, 2130968654, 2130968657, 2130968658, 2130968964, 2130969334, 2130969521, 2130969529};
    public static final int[] ARRAY_119 = {16842930, 16843126, 16843131, 16843362, 2130969465};
    public static final int[] ARRAY_120 = {16842960, 2130968860};
    public static final int[] ARRAY_121 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_122 = {16843161};
    public static final int[] ARRAY_123 = {2130968921};
    public static final int[] ARRAY_124 = {16843044, 16843045, 16843074, 2130969539, 2130969572, 2130969620, 2130969621, 2130969623, 2130969734, 2130969735, 2130969736, 2130969778, 2130969788, 2130969789};
    /**
     * The single value 2130969803 is also the last element of ARRAY_079 and of ARRAY_082, at index
     * 10 and index 1 respectively.
     */
    public static final int[] ARRAY_125 = {2130969803};
    public static final int[] ARRAY_126 = {16842754, 16842994, 16843087};
    /**
     * It has 26 entries. Values run consecutively only up to index 21, so ARRAY_127[i] equals
     * 2130969624 + i only for i from 0 to 21. 2130969646 is absent, so index 22 holds 2130969647.
     */
    public static final int[] ARRAY_127 = {2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969647, 2130969649, 2130969650, 2130969651};
    public static final int[] ARRAY_128 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969060, 2130969069, 2130969657, 2130969712};
    public static final int[] ARRAY_129 = {2130969707};
    /**
     * It has 67 entries. Seven lower-band values fill indices 0 to 6, and upper-band values fill
     * indices 7 to 66, starting with 2130968692.
     */
    public static final int[] ARRAY_130 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968992, 2130969083, 2130969084, 2130969085, 2130969086, 2130969091, 2130969092, 2130969093, 2130969094, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969453, 2130969454, 2130969455, 2130969467, 2130969468, 2130969469, 2130969521, 2130969529, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969615, 2130969616, 2130969617};
    public static final int[] ARRAY_131 = {16842804, 2130968976, 2130968977};
    public static final int[] ARRAY_132 = {16842927, 16843072, 2130968710, 2130968799, 2130968800, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130969283, 2130969285, 2130969335, 2130969343, 2130969407, 2130969408, 2130969465, 2130969607, 2130969609, 2130969610, 2130969747, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969758, 2130969759};
    public static final int[] ARRAY_133 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
    public static final int[] ARRAY_134 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969790};
    public static final int[] ARRAY_135 = {16842960, 2130968647, 2130968856, 2130968857, 2130968959, 2130969191, 2130969396, 2130969444, 2130969580, 2130969791, 2130969793};
    public static final int[] ARRAY_136 = {2130968860, 2130969491, 2130969492, 2130969493, 2130969494};
    public static final int[] ARRAY_137 = {16842752, 16842970, 2130969430, 2130969433, 2130969724};
    public static final int[] ARRAY_138 = {16842964, 2130968657, 2130968658};
    public static final int[] ARRAY_139 = {16842948};
    /**
     * It has three entries, all from the lower band. Arrays.binarySearch for 16842994 returns 1.
     * For an absent key such as 16842961 it returns -2, encoding insertion point 1 as -(1) - 1.
     */
    public static final int[] ARRAY_140 = {16842960, 16842994, 16842995};
}
