/*
 * Holds public constants only, with no methods and no other state: 338 int index constants, each
 * between 0 and 62, and 128 int arrays whose lengths run from 0 (attrIds4) to 125 (attrIds18).
 * Nothing in the class ties an index constant to a particular array, so a caller picks both and
 * reads array[index]. An index means something only for the array it was chosen for, because one
 * value can sit at different positions in different arrays. The index constants are compile-time
 * constants that javac copies into every class that reads them. The arrays are built once, when
 * the class is initialized, and every reader shares those same array objects.
 */
package app.ids;

/** Styleable attribute id arrays and the indices of attributes within them. */
public final class ResourceIds {
    /**
     * Position 22 needs an array of at least 23 entries. Only attrIds1, attrIds18, attrIds26,
     * attrIds35, attrIds36, attrIds38, attrIds60, attrIds81, attrIds89, attrIds115, attrIds118 and
     * attrIds120 are that long. Reading it from any shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int indexValue1 = 22;
    /**
     * Like every indexValue field, this is a static final int set from a literal, so javac inlines
     * the number into each class that uses it. After a value here changes, those classes must be
     * recompiled or they keep the old position. Reading these constants alone does not trigger
     * initialization of the class or its arrays.
     */
    public static final int indexValue2 = 16;
    public static final int indexValue3 = 3;
    public static final int indexValue4 = 5;
    public static final int indexValue5 = 6;
    /**
     * Zero selects the first entry. It is valid for every array in this class except attrIds4,
     * which is empty.
     */
    public static final int indexValue6 = 0;
    /**
     * Positions of 50 and more exist only in attrIds18, attrIds35, attrIds36, attrIds38, attrIds60
     * and attrIds118, the only arrays here with more than 50 entries.
     */
    public static final int indexValue7 = 50;
    public static final int indexValue8 = 23;
    public static final int indexValue9 = 4;
    public static final int indexValue10 = 6;
    public static final int indexValue11 = 7;
    public static final int indexValue12 = 51;
    public static final int indexValue13 = 24;
    /**
     * Equal values are allowed: indexValue6 and this constant are both 0. Renumbering one of them
     * leaves the other unchanged.
     */
    public static final int indexValue14 = 0;
    public static final int indexValue15 = 5;
    public static final int indexValue16 = 7;
    public static final int indexValue17 = 0;
    public static final int indexValue18 = 52;
    public static final int indexValue19 = 0;
    public static final int indexValue20 = 25;
    public static final int indexValue21 = 1;
    public static final int indexValue22 = 6;
    public static final int indexValue23 = 8;
    public static final int indexValue24 = 1;
    /**
     * Position 55 still fits all six of the long arrays, because the shortest of them, attrIds118,
     * has 63 entries.
     */
    public static final int indexValue25 = 55;
    public static final int indexValue26 = 1;
    public static final int indexValue27 = 26;
    public static final int indexValue28 = 7;
    public static final int indexValue29 = 9;
    public static final int indexValue30 = 2;
    public static final int indexValue31 = 56;
    public static final int indexValue32 = 2;
    public static final int indexValue33 = 27;
    public static final int indexValue34 = 8;
    public static final int indexValue35 = 10;
    public static final int indexValue36 = 3;
    public static final int indexValue37 = 57;
    public static final int indexValue38 = 3;
    public static final int indexValue39 = 28;
    public static final int indexValue40 = 9;
    public static final int indexValue41 = 11;
    public static final int indexValue42 = 4;
    public static final int indexValue43 = 58;
    public static final int indexValue44 = 4;
    public static final int indexValue45 = 29;
    public static final int indexValue46 = 12;
    public static final int indexValue47 = 5;
    public static final int indexValue48 = 59;
    public static final int indexValue49 = 5;
    public static final int indexValue50 = 30;
    public static final int indexValue51 = 0;
    public static final int indexValue52 = 0;
    public static final int indexValue53 = 13;
    public static final int indexValue54 = 6;
    public static final int indexValue55 = 60;
    public static final int indexValue56 = 6;
    public static final int indexValue57 = 31;
    public static final int indexValue58 = 1;
    public static final int indexValue59 = 1;
    public static final int indexValue60 = 14;
    public static final int indexValue61 = 7;
    public static final int indexValue62 = 61;
    public static final int indexValue63 = 32;
    public static final int indexValue64 = 2;
    public static final int indexValue65 = 2;
    public static final int indexValue66 = 15;
    public static final int indexValue67 = 8;
    /**
     * 62 is the largest index in the class and is exactly the last slot of attrIds118, which has
     * 63 entries. attrIds18, attrIds35, attrIds36, attrIds38 and attrIds60 are the other arrays
     * long enough for it.
     */
    public static final int indexValue68 = 62;
    public static final int indexValue69 = 33;
    public static final int indexValue70 = 3;
    public static final int indexValue71 = 3;
    public static final int indexValue72 = 16;
    public static final int indexValue73 = 0;
    public static final int indexValue74 = 9;
    public static final int indexValue75 = 34;
    public static final int indexValue76 = 4;
    public static final int indexValue77 = 17;
    public static final int indexValue78 = 1;
    public static final int indexValue79 = 10;
    public static final int indexValue80 = 0;
    public static final int indexValue81 = 35;
    public static final int indexValue82 = 5;
    public static final int indexValue83 = 18;
    public static final int indexValue84 = 2;
    public static final int indexValue85 = 11;
    public static final int indexValue86 = 1;
    public static final int indexValue87 = 0;
    public static final int indexValue88 = 36;
    public static final int indexValue89 = 0;
    public static final int indexValue90 = 6;
    public static final int indexValue91 = 19;
    public static final int indexValue92 = 3;
    public static final int indexValue93 = 12;
    public static final int indexValue94 = 2;
    public static final int indexValue95 = 1;
    public static final int indexValue96 = 37;
    public static final int indexValue97 = 10;
    public static final int indexValue98 = 20;
    public static final int indexValue99 = 4;
    public static final int indexValue100 = 13;
    public static final int indexValue101 = 2;
    public static final int indexValue102 = 39;
    public static final int indexValue103 = 0;
    public static final int indexValue104 = 0;
    public static final int indexValue105 = 11;
    public static final int indexValue106 = 5;
    public static final int indexValue107 = 14;
    public static final int indexValue108 = 3;
    public static final int indexValue109 = 40;
    public static final int indexValue110 = 1;
    public static final int indexValue111 = 1;
    public static final int indexValue112 = 6;
    public static final int indexValue113 = 15;
    public static final int indexValue114 = 4;
    /**
     * 41 is the last valid position of attrIds26, whose 42 entries run from index 0 to 41.
     */
    public static final int indexValue115 = 41;
    public static final int indexValue116 = 2;
    public static final int indexValue117 = 0;
    public static final int indexValue118 = 7;
    public static final int indexValue119 = 16;
    public static final int indexValue120 = 5;
    public static final int indexValue121 = 0;
    public static final int indexValue122 = 3;
    public static final int indexValue123 = 1;
    public static final int indexValue124 = 8;
    public static final int indexValue125 = 17;
    public static final int indexValue126 = 6;
    public static final int indexValue127 = 0;
    public static final int indexValue128 = 1;
    public static final int indexValue129 = 4;
    public static final int indexValue130 = 9;
    public static final int indexValue131 = 18;
    public static final int indexValue132 = 7;
    public static final int indexValue133 = 1;
    public static final int indexValue134 = 2;
    public static final int indexValue135 = 5;
    public static final int indexValue136 = 0;
    public static final int indexValue137 = 10;
    public static final int indexValue138 = 19;
    public static final int indexValue139 = 8;
    public static final int indexValue140 = 2;
    public static final int indexValue141 = 3;
    public static final int indexValue142 = 6;
    public static final int indexValue143 = 1;
    public static final int indexValue144 = 0;
    public static final int indexValue145 = 11;
    public static final int indexValue146 = 20;
    public static final int indexValue147 = 9;
    public static final int indexValue148 = 3;
    public static final int indexValue149 = 4;
    public static final int indexValue150 = 7;
    public static final int indexValue151 = 12;
    public static final int indexValue152 = 21;
    public static final int indexValue153 = 10;
    public static final int indexValue154 = 4;
    public static final int indexValue155 = 5;
    public static final int indexValue156 = 8;
    public static final int indexValue157 = 0;
    public static final int indexValue158 = 13;
    public static final int indexValue159 = 22;
    public static final int indexValue160 = 11;
    public static final int indexValue161 = 5;
    public static final int indexValue162 = 6;
    public static final int indexValue163 = 9;
    public static final int indexValue164 = 1;
    public static final int indexValue165 = 14;
    public static final int indexValue166 = 23;
    public static final int indexValue167 = 6;
    public static final int indexValue168 = 7;
    public static final int indexValue169 = 10;
    public static final int indexValue170 = 15;
    public static final int indexValue171 = 24;
    public static final int indexValue172 = 8;
    public static final int indexValue173 = 11;
    public static final int indexValue174 = 0;
    public static final int indexValue175 = 0;
    public static final int indexValue176 = 16;
    public static final int indexValue177 = 25;
    /**
     * Index 3 gives a different value in each array: 2130968840 in attrIds1, 2130968942 in
     * attrIds11 and 2130969490 in attrIds12.
     */
    public static final int indexValue178 = 3;
    public static final int indexValue179 = 9;
    public static final int indexValue180 = 12;
    public static final int indexValue181 = 1;
    public static final int indexValue182 = 17;
    public static final int indexValue183 = 26;
    public static final int indexValue184 = 0;
    public static final int indexValue185 = 10;
    public static final int indexValue186 = 13;
    public static final int indexValue187 = 2;
    public static final int indexValue188 = 0;
    public static final int indexValue189 = 18;
    public static final int indexValue190 = 27;
    public static final int indexValue191 = 0;
    public static final int indexValue192 = 1;
    public static final int indexValue193 = 11;
    public static final int indexValue194 = 14;
    public static final int indexValue195 = 19;
    public static final int indexValue196 = 28;
    public static final int indexValue197 = 1;
    public static final int indexValue198 = 12;
    public static final int indexValue199 = 15;
    public static final int indexValue200 = 0;
    public static final int indexValue201 = 20;
    public static final int indexValue202 = 29;
    public static final int indexValue203 = 2;
    public static final int indexValue204 = 0;
    public static final int indexValue205 = 15;
    public static final int indexValue206 = 16;
    public static final int indexValue207 = 1;
    public static final int indexValue208 = 0;
    public static final int indexValue209 = 21;
    public static final int indexValue210 = 30;
    public static final int indexValue211 = 3;
    public static final int indexValue212 = 1;
    public static final int indexValue213 = 16;
    public static final int indexValue214 = 19;
    public static final int indexValue215 = 2;
    public static final int indexValue216 = 1;
    public static final int indexValue217 = 22;
    public static final int indexValue218 = 31;
    public static final int indexValue219 = 4;
    public static final int indexValue220 = 2;
    public static final int indexValue221 = 20;
    public static final int indexValue222 = 2;
    public static final int indexValue223 = 23;
    public static final int indexValue224 = 32;
    public static final int indexValue225 = 5;
    public static final int indexValue226 = 0;
    public static final int indexValue227 = 3;
    public static final int indexValue228 = 24;
    public static final int indexValue229 = 33;
    public static final int indexValue230 = 6;
    public static final int indexValue231 = 0;
    public static final int indexValue232 = 0;
    public static final int indexValue233 = 0;
    public static final int indexValue234 = 4;
    /**
     * 25 is the last valid position of attrIds115, which has 26 entries.
     */
    public static final int indexValue235 = 25;
    public static final int indexValue236 = 34;
    public static final int indexValue237 = 0;
    public static final int indexValue238 = 7;
    public static final int indexValue239 = 1;
    public static final int indexValue240 = 0;
    public static final int indexValue241 = 1;
    public static final int indexValue242 = 5;
    public static final int indexValue243 = 35;
    public static final int indexValue244 = 1;
    public static final int indexValue245 = 8;
    public static final int indexValue246 = 2;
    public static final int indexValue247 = 1;
    public static final int indexValue248 = 2;
    public static final int indexValue249 = 6;
    public static final int indexValue250 = 0;
    public static final int indexValue251 = 36;
    public static final int indexValue252 = 2;
    public static final int indexValue253 = 9;
    public static final int indexValue254 = 3;
    public static final int indexValue255 = 7;
    public static final int indexValue256 = 1;
    public static final int indexValue257 = 37;
    public static final int indexValue258 = 3;
    public static final int indexValue259 = 10;
    public static final int indexValue260 = 4;
    public static final int indexValue261 = 1;
    public static final int indexValue262 = 8;
    public static final int indexValue263 = 2;
    public static final int indexValue264 = 38;
    public static final int indexValue265 = 4;
    public static final int indexValue266 = 11;
    public static final int indexValue267 = 5;
    public static final int indexValue268 = 2;
    public static final int indexValue269 = 9;
    public static final int indexValue270 = 3;
    public static final int indexValue271 = 39;
    public static final int indexValue272 = 5;
    public static final int indexValue273 = 12;
    public static final int indexValue274 = 6;
    public static final int indexValue275 = 0;
    public static final int indexValue276 = 3;
    public static final int indexValue277 = 4;
    public static final int indexValue278 = 40;
    public static final int indexValue279 = 6;
    public static final int indexValue280 = 13;
    public static final int indexValue281 = 7;
    public static final int indexValue282 = 1;
    public static final int indexValue283 = 4;
    public static final int indexValue284 = 5;
    public static final int indexValue285 = 41;
    public static final int indexValue286 = 7;
    public static final int indexValue287 = 14;
    public static final int indexValue288 = 8;
    public static final int indexValue289 = 2;
    public static final int indexValue290 = 6;
    public static final int indexValue291 = 6;
    /**
     * 42 is one past the end of attrIds26. From this value up, the only arrays long enough are
     * attrIds18, attrIds35, attrIds36, attrIds38, attrIds60 and attrIds118.
     */
    public static final int indexValue292 = 42;
    public static final int indexValue293 = 15;
    public static final int indexValue294 = 9;
    public static final int indexValue295 = 7;
    public static final int indexValue296 = 7;
    public static final int indexValue297 = 43;
    public static final int indexValue298 = 16;
    public static final int indexValue299 = 10;
    public static final int indexValue300 = 8;
    public static final int indexValue301 = 0;
    public static final int indexValue302 = 8;
    public static final int indexValue303 = 44;
    public static final int indexValue304 = 0;
    public static final int indexValue305 = 17;
    public static final int indexValue306 = 11;
    public static final int indexValue307 = 9;
    public static final int indexValue308 = 0;
    public static final int indexValue309 = 1;
    public static final int indexValue310 = 9;
    public static final int indexValue311 = 45;
    public static final int indexValue312 = 1;
    public static final int indexValue313 = 18;
    public static final int indexValue314 = 12;
    public static final int indexValue315 = 1;
    public static final int indexValue316 = 2;
    public static final int indexValue317 = 10;
    public static final int indexValue318 = 46;
    public static final int indexValue319 = 19;
    public static final int indexValue320 = 13;
    public static final int indexValue321 = 0;
    public static final int indexValue322 = 2;
    public static final int indexValue323 = 3;
    public static final int indexValue324 = 12;
    public static final int indexValue325 = 47;
    public static final int indexValue326 = 20;
    public static final int indexValue327 = 14;
    public static final int indexValue328 = 1;
    public static final int indexValue329 = 3;
    public static final int indexValue330 = 4;
    public static final int indexValue331 = 14;
    public static final int indexValue332 = 48;
    public static final int indexValue333 = 21;
    public static final int indexValue334 = 15;
    public static final int indexValue335 = 2;
    public static final int indexValue336 = 4;
    public static final int indexValue337 = 5;
    /**
     * The last index constant. Position 49 needs at least 50 entries, which again limits it to the
     * six arrays of 63 or more entries.
     */
    public static final int indexValue338 = 49;
    /**
     * 29 entries in ascending order, so valid indices run 0 to 28. The value 2130968942 is at
     * index 12 here, index 3 in attrIds11 and index 1 in attrIds21, so a position taken for one
     * array cannot be reused for another.
     */
    public static final int[] attrIds1 = new int[]{
        2130968639,
        2130968646,
        2130968647,
        2130968840,
        2130968841,
        2130968842,
        2130968843,
        2130968844,
        2130968845,
        2130968890,
        2130968909,
        2130968910,
        2130968942,
        2130969038,
        2130969046,
        2130969054,
        2130969055,
        2130969058,
        2130969073,
        2130969094,
        2130969229,
        2130969332,
        2130969390,
        2130969400,
        2130969401,
        2130969503,
        2130969506,
        2130969632,
        2130969642
    };
    /**
     * Fields after attrIds1 are declared in the text order of their names, so attrIds10 through
     * attrIds19 come before attrIds2; from attrIds100 on the order is numeric. Four entries. Its
     * first value, 16843161, is also the second entry of attrIds9 and the only entry of
     * attrIds110.
     */
    public static final int[] attrIds10 = new int[]{
        16843161,
        16843849,
        16843850,
        16843851
    };
    /**
     * Eight entries in ascending order. The three smaller values take indices 0 to 2, which pushes
     * 2130968942 to index 3.
     */
    public static final int[] attrIds11 = new int[]{
        16842964,
        16843919,
        16844096,
        2130968942,
        2130968966,
        2130969192,
        2130969193,
        2130969492
    };
    /**
     * Four entries, indices 0 to 3. Index 3 holds 2130969490.
     */
    public static final int[] attrIds12 = new int[]{
        2130969485,
        2130969486,
        2130969489,
        2130969490
    };
    /**
     * Two consecutive values, so only indices 0 and 1 are valid.
     */
    public static final int[] attrIds13 = new int[]{
        2130969189,
        2130969190
    };
    public static final int[] attrIds14 = new int[]{
        16843033,
        2130969467,
        2130969630,
        2130969631
    };
    /**
     * Four entries. 16843074 is at index 0 here and at index 2 in attrIds112.
     */
    public static final int[] attrIds15 = new int[]{
        16843074,
        2130969626,
        2130969627,
        2130969628
    };
    /**
     * Seven entries. The consecutive values 16843117 to 16843120 fill indices 1 to 4.
     */
    public static final int[] attrIds16 = new int[]{
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };
    /**
     * 21 entries, indices 0 to 20. 2130969013, 2130969022, 2130969573 and 2130969606 are at
     * indices 15, 16, 19 and 20 here, but at indices 12 to 15 in attrIds116.
     */
    public static final int[] attrIds17 = new int[]{
        16842804,
        2130968633,
        2130968634,
        2130968635,
        2130968636,
        2130968637,
        2130968926,
        2130968927,
        2130968928,
        2130968929,
        2130968931,
        2130968932,
        2130968933,
        2130968934,
        2130968990,
        2130969013,
        2130969022,
        2130969121,
        2130969199,
        2130969573,
        2130969606
    };
    /**
     * The longest array, with 125 entries (indices 0 to 124) in ascending order. Like attrIds35,
     * attrIds36, attrIds38, attrIds60 and attrIds118, it can take every index constant in the
     * class, since the largest is 62.
     */
    public static final int[] attrIds18 = new int[]{
        16842839,
        16842926,
        2130968576,
        2130968577,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968590,
        2130968591,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968610,
        2130968611,
        2130968612,
        2130968613,
        2130968614,
        2130968632,
        2130968672,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968693,
        2130968699,
        2130968700,
        2130968725,
        2130968734,
        2130968792,
        2130968793,
        2130968794,
        2130968795,
        2130968796,
        2130968797,
        2130968798,
        2130968805,
        2130968806,
        2130968813,
        2130968855,
        2130968905,
        2130968906,
        2130968907,
        2130968911,
        2130968913,
        2130968936,
        2130968937,
        2130968939,
        2130968940,
        2130968941,
        2130969054,
        2130969069,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969216,
        2130969217,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969357,
        2130969358,
        2130969359,
        2130969389,
        2130969391,
        2130969408,
        2130969410,
        2130969411,
        2130969412,
        2130969431,
        2130969432,
        2130969433,
        2130969434,
        2130969464,
        2130969465,
        2130969540,
        2130969584,
        2130969586,
        2130969587,
        2130969588,
        2130969590,
        2130969591,
        2130969592,
        2130969593,
        2130969597,
        2130969601,
        2130969644,
        2130969645,
        2130969647,
        2130969648,
        2130969689,
        2130969699,
        2130969700,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969706,
        2130969707,
        2130969708
    };
    /**
     * Seven entries, indices 0 to 6. The values are sorted but not consecutive: index 3 jumps from
     * 2130968652 to 2130969056.
     */
    public static final int[] attrIds19 = new int[]{
        2130968640,
        2130968650,
        2130968652,
        2130969056,
        2130969298,
        2130969337,
        2130969688
    };
    /**
     * A single entry, so only index 0 is valid. The same value, 16842931, opens attrIds40 and
     * attrIds62.
     */
    public static final int[] attrIds2 = new int[]{
        16842931
    };
    /**
     * Nine entries. 2130969655 is at index 6 here but at index 18 in attrIds104.
     */
    public static final int[] attrIds20 = new int[]{
        16843065,
        2130969043,
        2130969074,
        2130969307,
        2130969443,
        2130969445,
        2130969655,
        2130969658,
        2130969660
    };
    /**
     * Eleven entries. Its last three, 2130969351, 2130969353 and 2130969354 at indices 8 to 10,
     * are the whole of attrIds54, where they sit at indices 0 to 2.
     */
    public static final int[] attrIds21 = new int[]{
        2130968648,
        2130968942,
        2130968977,
        2130968978,
        2130968979,
        2130968980,
        2130968981,
        2130969047,
        2130969351,
        2130969353,
        2130969354
    };
    /**
     * Twelve entries. Indices 0 and 1 hold the same two values as indices 0 and 1 of attrIds21,
     * and the two arrays differ from index 2 on.
     */
    public static final int[] attrIds22 = new int[]{
        2130968648,
        2130968942,
        2130969083,
        2130969088,
        2130969090,
        2130969091,
        2130969096,
        2130969108,
        2130969109,
        2130969110,
        2130969120,
        2130969305
    };
    /**
     * Thirteen entries. The pair 2130969437 and 2130969440 at indices 11 and 12 is the full
     * content of attrIds75.
     */
    public static final int[] attrIds23 = new int[]{
        16843840,
        2130968648,
        2130968659,
        2130968660,
        2130968661,
        2130968662,
        2130968663,
        2130968665,
        2130968666,
        2130968667,
        2130969030,
        2130969437,
        2130969440
    };
    /**
     * A single entry, so the only valid index is 0.
     */
    public static final int[] attrIds24 = new int[]{
        2130968616
    };
    /**
     * Thirteen entries. It holds 2130968846, 847, 849, 850 and 852 at indices 8 to 12 but skips
     * 848 and 851, which attrIds103 includes. So 2130968849 is index 10 here and index 3 there.
     */
    public static final int[] attrIds25 = new int[]{
        16843071,
        16843072,
        2130968716,
        2130968717,
        2130968718,
        2130968720,
        2130968721,
        2130968722,
        2130968846,
        2130968847,
        2130968849,
        2130968850,
        2130968852
    };
    /**
     * 42 entries, indices 0 to 41. 16842901 and 16842904 are at indices 1 and 2 here and at
     * indices 0 and 3 in attrIds116.
     */
    public static final int[] attrIds26 = new int[]{
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968728,
        2130968729,
        2130968732,
        2130968733,
        2130968735,
        2130968736,
        2130968737,
        2130968739,
        2130968740,
        2130968741,
        2130968742,
        2130968743,
        2130968744,
        2130968745,
        2130968750,
        2130968751,
        2130968752,
        2130968754,
        2130968777,
        2130968778,
        2130968779,
        2130968780,
        2130968781,
        2130968782,
        2130968783,
        2130968956,
        2130969045,
        2130969059,
        2130969063,
        2130969420,
        2130969437,
        2130969440,
        2130969447,
        2130969603,
        2130969610
    };
    /**
     * Seven entries. 2130969435 and 2130969455 are at indices 4 and 6 here but at indices 1 and 2
     * in attrIds69.
     */
    public static final int[] attrIds27 = new int[]{
        2130968727,
        2130968746,
        2130968747,
        2130968748,
        2130969435,
        2130969454,
        2130969455
    };
    /**
     * Twenty entries, indices 0 to 19, in ascending order.
     */
    public static final int[] attrIds28 = new int[]{
        2130968908,
        2130968914,
        2130968915,
        2130968923,
        2130968945,
        2130968989,
        2130969025,
        2130969032,
        2130969033,
        2130969075,
        2130969077,
        2130969078,
        2130969398,
        2130969399,
        2130969402,
        2130969403,
        2130969404,
        2130969476,
        2130969596,
        2130969607
    };
    public static final int[] attrIds29 = new int[]{
        2130968773,
        2130968776
    };
    /**
     * A single entry. 16843071 is also index 0 of attrIds25 and index 11 of attrIds35.
     */
    public static final int[] attrIds3 = new int[]{
        16843071
    };
    /**
     * Three entries. 2130969289 is at index 1 here and is the only entry of attrIds95.
     */
    public static final int[] attrIds30 = new int[]{
        2130968774,
        2130969289,
        2130969436
    };
    /**
     * Seventeen entries. The consecutive values 2130968968 to 2130968974 fill indices 3 to 9.
     */
    public static final int[] attrIds31 = new int[]{
        2130968788,
        2130968789,
        2130968853,
        2130968968,
        2130968969,
        2130968970,
        2130968971,
        2130968972,
        2130968973,
        2130968974,
        2130969301,
        2130969426,
        2130969428,
        2130969493,
        2130969632,
        2130969633,
        2130969643
    };
    public static final int[] attrIds32 = new int[]{
        2130969133,
        2130969134
    };
    /**
     * Three entries. 16843173 at index 0 also opens attrIds52.
     */
    public static final int[] attrIds33 = new int[]{
        16843173,
        16843551,
        2130968617
    };
    public static final int[] attrIds34 = new int[]{
        16843015,
        2130968694,
        2130968701,
        2130968702
    };
    /**
     * 110 entries. Most of them recur in attrIds38, but attrIds38 inserts 16843189 and 16843190
     * after index 12. As a result, 2130968621 is index 27 here and index 29 there.
     */
    public static final int[] attrIds35 = new int[]{
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968621,
        2130968654,
        2130968655,
        2130968656,
        2130968724,
        2130968835,
        2130968836,
        2130968925,
        2130968993,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969003,
        2130969004,
        2130969005,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969165,
        2130969166,
        2130969167,
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969321,
        2130969322,
        2130969365,
        2130969376,
        2130969664,
        2130969666,
        2130969691
    };
    /**
     * 91 entries, indices 0 to 90. It ends with 2130969188 at index 90 and shares long runs of
     * values with attrIds35 at different positions.
     */
    public static final int[] attrIds36 = new int[]{
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843840,
        2130968654,
        2130968655,
        2130968656,
        2130968724,
        2130968832,
        2130968835,
        2130968836,
        2130968993,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969003,
        2130969004,
        2130969005,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969127,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969165,
        2130969166,
        2130969167,
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969188
    };
    public static final int[] attrIds37 = new int[]{
        2130968838,
        2130969380
    };
    /**
     * 112 entries. Counting the first entries, 0 to 12 match attrIds35; then the two extra values
     * at indices 13 and 14 shift every later shared value up by two.
     */
    public static final int[] attrIds38 = new int[]{
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968621,
        2130968654,
        2130968655,
        2130968656,
        2130968724,
        2130968835,
        2130968836,
        2130968904,
        2130968925,
        2130968993,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969003,
        2130969004,
        2130969005,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969165,
        2130969166,
        2130969167,
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969321,
        2130969322,
        2130969365,
        2130969376,
        2130969664,
        2130969666
    };
    public static final int[] attrIds39 = new int[]{
        2130969116,
        2130969491
    };
    /**
     * Empty array of length 0. Every index, including 0, throws ArrayIndexOutOfBoundsException,
     * and a loop over it runs no times.
     */
    public static final int[] attrIds4 = new int[0];
    /**
     * Seven entries. It begins with 16842931, the single value of attrIds2, at index 0.
     */
    public static final int[] attrIds40 = new int[]{
        16842931,
        2130969130,
        2130969131,
        2130969132,
        2130969177,
        2130969186,
        2130969187
    };
    public static final int[] attrIds41 = new int[]{
        2130968631,
        2130968884,
        2130968885,
        2130968886,
        2130968887,
        2130968888,
        2130968889,
        2130968891,
        2130968892
    };
    public static final int[] attrIds42 = new int[]{
        2130968627,
        2130968628,
        2130968653,
        2130968791,
        2130968930,
        2130969029,
        2130969463,
        2130969613
    };
    public static final int[] attrIds43 = new int[]{
        2130968787,
        2130968942,
        2130968975,
        2130969045,
        2130969447,
        2130969452
    };
    /**
     * Two entries. Its first value, 2130968657, is the only entry of attrIds46.
     */
    public static final int[] attrIds44 = new int[]{
        2130968657,
        2130968658
    };
    /**
     * Seventeen entries. 16842766 at index 0 also opens attrIds80, attrIds104 and attrIds118, and
     * sits at index 1 in attrIds81.
     */
    public static final int[] attrIds45 = new int[]{
        16842766,
        2130968648,
        2130968649,
        2130968671,
        2130968942,
        2130968956,
        2130968982,
        2130968983,
        2130969045,
        2130969057,
        2130969300,
        2130969396,
        2130969420,
        2130969437,
        2130969440,
        2130969447,
        2130969680
    };
    public static final int[] attrIds46 = new int[]{
        2130968657
    };
    public static final int[] attrIds47 = new int[]{
        2130969104,
        2130969203
    };
    /**
     * Six consecutive values, 2130969015 to 2130969020, so index i holds 2130969015 + i for i from
     * 0 to 5.
     */
    public static final int[] attrIds48 = new int[]{
        2130969015,
        2130969016,
        2130969017,
        2130969018,
        2130969019,
        2130969020
    };
    /**
     * Ten entries. The five smaller values fill indices 0 to 4, and the rest follow from index 5.
     */
    public static final int[] attrIds49 = new int[]{
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969012,
        2130969021,
        2130969022,
        2130969023,
        2130969671
    };
    /**
     * Six entries. 2130968639 and 2130968646 are at indices 0 and 1, as in attrIds1. 2130969038 is
     * at index 3 here but at index 13 in attrIds1.
     */
    public static final int[] attrIds5 = new int[]{
        2130968639,
        2130968646,
        2130968784,
        2130969038,
        2130969506,
        2130969642
    };
    public static final int[] attrIds50 = new int[]{
        16843017,
        16843264,
        2130969024
    };
    /**
     * Twelve entries, indices 0 to 11, all in ascending order.
     */
    public static final int[] attrIds51 = new int[]{
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static final int[] attrIds52 = new int[]{
        16843173,
        16844052
    };
    public static final int[] attrIds53 = new int[]{
        2130968619,
        2130968688,
        2130968854,
        2130968876,
        2130969349,
        2130969421,
        2130969422,
        2130969424,
        2130969693
    };
    public static final int[] attrIds54 = new int[]{
        2130969351,
        2130969353,
        2130969354
    };
    /**
     * Eighteen entries. It holds 16843552 and 16843553 at indices 1 and 2, which attrIds56 does
     * not. So 16843554 is index 3 here and index 1 in attrIds56. Indices 1 to 11 here equal
     * attrIds122 at indices 0 to 10.
     */
    public static final int[] attrIds55 = new int[]{
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968883,
        2130969028,
        2130969321,
        2130969323,
        2130969664,
        2130969666
    };
    /**
     * Twenty entries. Indices 0 to 15 match attrIds58. The tail here is 2130969695 to 2130969698,
     * so 2130969695 is index 16 here but index 17 in attrIds58.
     */
    public static final int[] attrIds56 = new int[]{
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968883,
        2130969028,
        2130969321,
        2130969323,
        2130969664,
        2130969666,
        2130969695,
        2130969696,
        2130969697,
        2130969698
    };
    /**
     * Twelve entries, indices 0 to 11.
     */
    public static final int[] attrIds57 = new int[]{
        2130968883,
        2130968925,
        2130969028,
        2130969114,
        2130969323,
        2130969365,
        2130969371,
        2130969372,
        2130969373,
        2130969374,
        2130969456,
        2130969664
    };
    /**
     * Twenty entries. It shares its first 16 with attrIds56, then ends with 2130969694 to
     * 2130969697 at indices 16 to 19.
     */
    public static final int[] attrIds58 = new int[]{
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968883,
        2130969028,
        2130969321,
        2130969323,
        2130969664,
        2130969666,
        2130969694,
        2130969695,
        2130969696,
        2130969697
    };
    public static final int[] attrIds59 = new int[]{
        2130969028,
        2130969323,
        2130969324,
        2130969325,
        2130969339,
        2130969341,
        2130969342,
        2130969668,
        2130969669,
        2130969670
    };
    public static final int[] attrIds6 = new int[]{
        2130968965,
        2130969079
    };
    /**
     * 68 entries, indices 0 to 67, long enough for every index constant in the class.
     */
    public static final int[] attrIds60 = new int[]{
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968654,
        2130968655,
        2130968656,
        2130968724,
        2130968835,
        2130968836,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969165,
        2130969167,
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969299,
        2130969303,
        2130969306,
        2130969311
    };
    /**
     * Nine entries. 16842948 is at index 1 here, while attrIds35, attrIds36, attrIds38, attrIds60
     * and attrIds98 hold it at index 0.
     */
    public static final int[] attrIds61 = new int[]{
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968910,
        2130968912,
        2130969304,
        2130969446
    };
    /**
     * Four entries, starting with 16842931 at index 0.
     */
    public static final int[] attrIds62 = new int[]{
        16842931,
        16842996,
        16842997,
        16843137
    };
    public static final int[] attrIds63 = new int[]{
        2130969072,
        2130969076
    };
    public static final int[] attrIds64 = new int[]{
        16843436,
        16843437
    };
    /**
     * Four consecutive values, 2130968641 to 2130968644.
     */
    public static final int[] attrIds65 = new int[]{
        2130968641,
        2130968642,
        2130968643,
        2130968644
    };
    /**
     * Five consecutive values. Index i holds 2130969266 + i for i from 0 to 4.
     */
    public static final int[] attrIds66 = new int[]{
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270
    };
    /**
     * A single entry. 16843296 is also index 2 of attrIds101.
     */
    public static final int[] attrIds67 = new int[]{
        16843296
    };
    /**
     * 21 entries. 16843191 to 16843194 are at indices 1 to 4 here and at indices 0 to 3 in
     * attrIds71.
     */
    public static final int[] attrIds68 = new int[]{
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968648,
        2130968649,
        2130968864,
        2130968942,
        2130969058,
        2130969060,
        2130969061,
        2130969062,
        2130969064,
        2130969065,
        2130969420,
        2130969437,
        2130969440,
        2130969498,
        2130969499
    };
    public static final int[] attrIds69 = new int[]{
        2130968726,
        2130969435,
        2130969455
    };
    /**
     * Eight entries. 16842994 at index 0 is also index 1 of attrIds114 and attrIds128.
     */
    public static final int[] attrIds7 = new int[]{
        16842994,
        2130968696,
        2130968697,
        2130969214,
        2130969215,
        2130969328,
        2130969450,
        2130969453
    };
    public static final int[] attrIds70 = new int[]{
        16843277,
        2130968894,
        2130968895,
        2130968896,
        2130968897,
        2130969335,
        2130969409,
        2130969710,
        2130969711,
        2130969712
    };
    /**
     * Ten entries, indices 0 to 9.
     */
    public static final int[] attrIds71 = new int[]{
        16843191,
        16843192,
        16843193,
        16843194,
        2130969085,
        2130969097,
        2130969098,
        2130969105,
        2130969106,
        2130969110
    };
    /**
     * Twelve entries. It ends with 2130969498 and 2130969499 at indices 10 and 11, the same tail
     * attrIds68 holds at indices 19 and 20.
     */
    public static final int[] attrIds72 = new int[]{
        16843237,
        2130968719,
        2130968728,
        2130968730,
        2130968731,
        2130968732,
        2130969420,
        2130969437,
        2130969440,
        2130969487,
        2130969498,
        2130969499
    };
    public static final int[] attrIds73 = new int[]{
        2130968701,
        2130969681
    };
    /**
     * Holds the same two values in the same order as attrIds73, but it is a separate array object.
     * The two fields do not compare equal with ==, and an element changed through one field is not
     * seen through the other.
     */
    public static final int[] attrIds74 = new int[]{
        2130968701,
        2130969681
    };
    /**
     * Two entries. This pair also appears in attrIds23, attrIds26, attrIds45, attrIds68,
     * attrIds72, attrIds89, attrIds103 and attrIds118, at different positions in each.
     */
    public static final int[] attrIds75 = new int[]{
        2130969437,
        2130969440
    };
    public static final int[] attrIds76 = new int[]{
        16843958,
        16844159,
        2130969199
    };
    /**
     * Three entries. It differs from attrIds76 only at index 0; indices 1 and 2 hold the same
     * values in both.
     */
    public static final int[] attrIds77 = new int[]{
        16842804,
        16844159,
        2130969199
    };
    public static final int[] attrIds78 = new int[]{
        2130968775,
        2130969115
    };
    public static final int[] attrIds79 = new int[]{
        2130969331
    };
    /**
     * Six entries with the same values, in the same order, as attrIds109, held as a separate array
     * object.
     */
    public static final int[] attrIds8 = new int[]{
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    public static final int[] attrIds80 = new int[]{
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };
    /**
     * 23 entries, indices 0 to 22. 16842754 at index 0 also appears at index 0 of attrIds114.
     */
    public static final int[] attrIds81 = new int[]{
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968589,
        2130968607,
        2130968609,
        2130968618,
        2130968839,
        2130969064,
        2130969065,
        2130969338,
        2130969444,
        2130969650
    };
    public static final int[] attrIds82 = new int[]{
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969395,
        2130969501
    };
    /**
     * Six consecutive values, 2130969312 to 2130969317.
     */
    public static final int[] attrIds83 = new int[]{
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317
    };
    public static final int[] attrIds84 = new int[]{
        2130968621,
        2130968925,
        2130969320,
        2130969322,
        2130969365,
        2130969664
    };
    public static final int[] attrIds85 = new int[]{
        2130969340,
        2130969343
    };
    public static final int[] attrIds86 = new int[]{
        2130968625,
        2130968879,
        2130969127,
        2130969318,
        2130969321,
        2130969448
    };
    public static final int[] attrIds87 = new int[]{
        2130968898,
        2130969128
    };
    public static final int[] attrIds88 = new int[]{
        2130969570,
        2130969571,
        2130969572
    };
    /**
     * 23 entries, indices 0 to 22. It ends with 2130969437 and 2130969440 at indices 21 and 22.
     */
    public static final int[] attrIds89 = new int[]{
        16842964,
        16842973,
        16843039,
        2130968942,
        2130969037,
        2130969083,
        2130969087,
        2130969089,
        2130969090,
        2130969091,
        2130969093,
        2130969097,
        2130969098,
        2130969099,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969107,
        2130969110,
        2130969305,
        2130969437,
        2130969440
    };
    /**
     * Two entries. 16843161 is at index 1 here, index 0 in attrIds10, and the only entry of
     * attrIds110.
     */
    public static final int[] attrIds9 = new int[]{
        16842960,
        16843161
    };
    public static final int[] attrIds90 = new int[]{
        2130968772,
        2130969569
    };
    public static final int[] attrIds91 = new int[]{
        2130968916,
        2130968917,
        2130968918,
        2130969194,
        2130969295,
        2130969302,
        2130969326,
        2130969334,
        2130969344,
        2130969651,
        2130969652,
        2130969653
    };
    /**
     * Three entries. 16843126 at index 0 is also index 1 of attrIds107.
     */
    public static final int[] attrIds92 = new int[]{
        16843126,
        16843465,
        2130969348
    };
    public static final int[] attrIds93 = new int[]{
        2130969484
    };
    public static final int[] attrIds94 = new int[]{
        16842972,
        16843551,
        2130969166,
        2130969321,
        2130969691
    };
    public static final int[] attrIds95 = new int[]{
        2130969289
    };
    public static final int[] attrIds96 = new int[]{
        2130969308,
        2130969687
    };
    public static final int[] attrIds97 = new int[]{
        2130969350,
        2130969356
    };
    /**
     * Twelve entries. 2130968984 to 2130968988 are consecutive at indices 3 to 7.
     */
    public static final int[] attrIds98 = new int[]{
        16842948,
        16842987,
        16842993,
        2130968984,
        2130968985,
        2130968986,
        2130968987,
        2130968988,
        2130969129,
        2130969418,
        2130969462,
        2130969470
    };
    public static final int[] attrIds99 = new int[]{
        2130969080
    };
    public static final int[] attrIds100 = new int[]{
        2130968664
    };
    /**
     * Seventeen entries, indices 0 to 16.
     */
    public static final int[] attrIds101 = new int[]{
        16842970,
        16843039,
        16843296,
        16843364,
        2130968777,
        2130968830,
        2130968900,
        2130969031,
        2130969066,
        2130969126,
        2130969406,
        2130969407,
        2130969429,
        2130969430,
        2130969502,
        2130969510,
        2130969692
    };
    /**
     * Ten entries in two consecutive runs. 2130968859 to 2130968863 are at indices 0 to 4 and
     * 2130968865 to 2130968869 at indices 5 to 9, so the step between indices 4 and 5 is two.
     */
    public static final int[] attrIds102 = new int[]{
        2130968859,
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130968865,
        2130968866,
        2130968867,
        2130968868,
        2130968869
    };
    /**
     * Eleven entries. 2130968846 to 2130968852 are consecutive at indices 0 to 6.
     */
    public static final int[] attrIds103 = new int[]{
        2130968846,
        2130968847,
        2130968848,
        2130968849,
        2130968850,
        2130968851,
        2130968852,
        2130969437,
        2130969440,
        2130969498,
        2130969499
    };
    /**
     * 22 entries. 2130969655 is at index 18 here but at index 6 in attrIds20.
     */
    public static final int[] attrIds104 = new int[]{
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969035,
        2130969036,
        2130969117,
        2130969119,
        2130969615,
        2130969616,
        2130969617,
        2130969618,
        2130969619,
        2130969623,
        2130969624,
        2130969625,
        2130969629,
        2130969655,
        2130969656,
        2130969657,
        2130969659
    };
    /**
     * Three consecutive values, 2130969459 to 2130969461.
     */
    public static final int[] attrIds105 = new int[]{
        2130969459,
        2130969460,
        2130969461
    };
    public static final int[] attrIds106 = new int[]{
        16843039,
        2130968608,
        2130968622,
        2130968645,
        2130968648,
        2130968649,
        2130968942,
        2130969296
    };
    /**
     * Five entries. 2130969390 at index 4 is also index 22 of attrIds1 and index 17 of attrIds120.
     */
    public static final int[] attrIds107 = new int[]{
        16842930,
        16843126,
        16843131,
        16843362,
        2130969390
    };
    /**
     * Two entries. 2130968837 at index 1 is also index 0 of attrIds124.
     */
    public static final int[] attrIds108 = new int[]{
        16842960,
        2130968837
    };
    /**
     * Same six values, in the same order, as attrIds8, but a separate array object.
     */
    public static final int[] attrIds109 = new int[]{
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };
    public static final int[] attrIds110 = new int[]{
        16843161
    };
    public static final int[] attrIds111 = new int[]{
        2130968901
    };
    public static final int[] attrIds112 = new int[]{
        16843044,
        16843045,
        16843074,
        2130969449,
        2130969466,
        2130969538,
        2130969539,
        2130969541,
        2130969620,
        2130969621,
        2130969622,
        2130969654,
        2130969661,
        2130969662
    };
    /**
     * A single entry, 2130969681, which is also index 1 of attrIds73 and attrIds74.
     */
    public static final int[] attrIds113 = new int[]{
        2130969681
    };
    public static final int[] attrIds114 = new int[]{
        16842754,
        16842994,
        16843087
    };
    /**
     * 26 entries. Values rise by one from 2130969542 at index 0 to 2130969564 at index 22. The
     * step to index 23 is two, and then by one again up to 2130969568 at index 25.
     */
    public static final int[] attrIds115 = new int[]{
        2130969542,
        2130969543,
        2130969544,
        2130969545,
        2130969546,
        2130969547,
        2130969548,
        2130969549,
        2130969550,
        2130969551,
        2130969552,
        2130969553,
        2130969554,
        2130969555,
        2130969556,
        2130969557,
        2130969558,
        2130969559,
        2130969560,
        2130969561,
        2130969562,
        2130969563,
        2130969564,
        2130969566,
        2130969567,
        2130969568
    };
    /**
     * Sixteen entries. Its last four, at indices 12 to 15, are at indices 15, 16, 19 and 20 in
     * attrIds17.
     */
    public static final int[] attrIds116 = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969013,
        2130969022,
        2130969573,
        2130969606
    };
    public static final int[] attrIds117 = new int[]{
        2130969604
    };
    /**
     * 63 entries, indices 0 to 62. It is the shortest array that every index constant in the class
     * fits, since the largest constant is 62.
     */
    public static final int[] attrIds118 = new int[]{
        16842766,
        16842906,
        16843088,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968684,
        2130968685,
        2130968686,
        2130968687,
        2130968870,
        2130968871,
        2130968872,
        2130968873,
        2130968874,
        2130968875,
        2130968946,
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130968951,
        2130968958,
        2130968959,
        2130968960,
        2130968961,
        2130968962,
        2130968963,
        2130968964,
        2130968967,
        2130969039,
        2130969040,
        2130969041,
        2130969042,
        2130969049,
        2130969050,
        2130969051,
        2130969052,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969377,
        2130969378,
        2130969379,
        2130969392,
        2130969393,
        2130969394,
        2130969437,
        2130969440,
        2130969477,
        2130969478,
        2130969479,
        2130969480,
        2130969481,
        2130969507,
        2130969508,
        2130969509
    };
    /**
     * Three entries. 16842804 at index 0 also opens attrIds16, attrIds17, attrIds26, attrIds77 and
     * attrIds121.
     */
    public static final int[] attrIds119 = new int[]{
        16842804,
        2130968954,
        2130968955
    };
    /**
     * 30 entries. The consecutive values 2130968840 to 2130968845 fill indices 5 to 10 here but
     * indices 3 to 8 in attrIds1.
     */
    public static final int[] attrIds120 = new int[]{
        16842927,
        16843072,
        2130968695,
        2130968785,
        2130968786,
        2130968840,
        2130968841,
        2130968842,
        2130968843,
        2130968844,
        2130968845,
        2130969229,
        2130969230,
        2130969297,
        2130969305,
        2130969329,
        2130969330,
        2130969390,
        2130969503,
        2130969504,
        2130969505,
        2130969632,
        2130969634,
        2130969635,
        2130969636,
        2130969637,
        2130969638,
        2130969639,
        2130969640,
        2130969641
    };
    public static final int[] attrIds121 = new int[]{
        16842804,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968648
    };
    /**
     * Eleven entries, equal to indices 1 to 11 of attrIds55 moved down by one position.
     */
    public static final int[] attrIds122 = new int[]{
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840
    };
    /**
     * Eleven entries, indices 0 to 10.
     */
    public static final int[] attrIds123 = new int[]{
        16842960,
        2130968638,
        2130968833,
        2130968834,
        2130968938,
        2130969128,
        2130969319,
        2130969365,
        2130969475,
        2130969663,
        2130969665
    };
    /**
     * Five entries. 2130969414 to 2130969417 are consecutive at indices 1 to 4.
     */
    public static final int[] attrIds124 = new int[]{
        2130968837,
        2130969414,
        2130969415,
        2130969416,
        2130969417
    };
    public static final int[] attrIds125 = new int[]{
        16842752,
        16842970,
        2130969352,
        2130969355,
        2130969611
    };
    /**
     * Three entries. 2130968648 and 2130968649 at indices 1 and 2 are also at indices 1 and 2 of
     * attrIds45 and at indices 6 and 7 of attrIds68.
     */
    public static final int[] attrIds126 = new int[]{
        16842964,
        2130968648,
        2130968649
    };
    /**
     * A single entry, 16842948, so only index 0 is valid.
     */
    public static final int[] attrIds127 = new int[]{
        16842948
    };
    /**
     * The last array declared. It has three entries, and 16842994 is at index 1, while attrIds7
     * holds it at index 0.
     */
    public static final int[] attrIds128 = new int[]{
        16842960,
        16842994,
        16842995
    };
}
