package syronor.hitpoint.tactica;

/**
 * Package-private constant interface: only types in this package can implement it or reference it
 * unqualified. Implementing classes see every constant as if it were their own field. All values
 * are compile-time constants, so they are inlined into callers. Changing a value therefore needs
 * every class that uses it recompiled, or that class keeps the old number.
 */
interface GMainHeader{
	/**
	 * Enemy ids run without a break from 0x000F to 0x0062, one per constant, in declaration order.
	 * The two-digit number in each name is a group label, not the value. EN_05_GANG_SWORD_A is 15
	 * and EN_35_GANG_SWORD_T is 98. Code that walks this block by adding 1 relies on there being
	 * no holes, so a new entry in the middle must shift every later value.
	 */
	public static final int EN_05_GANG_SWORD_A = 0x000F;
	public static final int EN_05_GANG_SWORD_B = 0x0010;
	public static final int EN_05_GANG_SWORD_C = 0x0011;
	public static final int EN_05_GANG_SWORD_D = 0x0012;
	public static final int EN_05_GANG_SWORD_E = 0x0013;
	public static final int EN_06_GANG_SPEAR_A = 0x0014;
	public static final int EN_06_GANG_SPEAR_B = 0x0015;
	public static final int EN_06_GANG_SPEAR_C = 0x0016;
	public static final int EN_06_GANG_SPEAR_D = 0x0017;
	public static final int EN_07_GANG_BOW_A = 0x0018;
	public static final int EN_07_GANG_BOW_B = 0x0019;
	public static final int EN_07_GANG_BOW_C = 0x001A;
	public static final int EN_08_GANG_MAG_A = 0x001B;
	public static final int EN_08_GANG_MAG_B = 0x001C;
	public static final int EN_08_GANG_MAG_C = 0x001D;
	public static final int EN_09_GANG_CLERIC_A = 0x001E;
	public static final int EN_09_GANG_CLERIC_B = 0x001F;
	public static final int EN_09_GANG_CLERIC_C = 0x0020;
	/**
	 * The EN_10 to EN_14 groups each have five variants, A to E. So their ids step by 5 per group:
	 * 0x21, 0x26, 0x2B, 0x30, 0x35. EN_15 drops to four variants and EN_16 to three.
	 */
	public static final int EN_10_SOL_SWORD_A = 0x0021;
	public static final int EN_10_SOL_SWORD_B = 0x0022;
	public static final int EN_10_SOL_SWORD_C = 0x0023;
	public static final int EN_10_SOL_SWORD_D = 0x0024;
	public static final int EN_10_SOL_SWORD_E = 0x0025;
	public static final int EN_11_SOL_SPEAR_A = 0x0026;
	public static final int EN_11_SOL_SPEAR_B = 0x0027;
	public static final int EN_11_SOL_SPEAR_C = 0x0028;
	public static final int EN_11_SOL_SPEAR_D = 0x0029;
	public static final int EN_11_SOL_SPEAR_E = 0x002A;
	public static final int EN_12_SOL_BOW_A = 0x002B;
	public static final int EN_12_SOL_BOW_B = 0x002C;
	public static final int EN_12_SOL_BOW_C = 0x002D;
	public static final int EN_12_SOL_BOW_D = 0x002E;
	public static final int EN_12_SOL_BOW_E = 0x002F;
	public static final int EN_13_SOL_MAG_A = 0x0030;
	public static final int EN_13_SOL_MAG_B = 0x0031;
	public static final int EN_13_SOL_MAG_C = 0x0032;
	public static final int EN_13_SOL_MAG_D = 0x0033;
	public static final int EN_13_SOL_MAG_E = 0x0034;
	public static final int EN_14_SOL_CLERIC_A = 0x0035;
	public static final int EN_14_SOL_CLERIC_B = 0x0036;
	public static final int EN_14_SOL_CLERIC_C = 0x0037;
	public static final int EN_14_SOL_CLERIC_D = 0x0038;
	public static final int EN_14_SOL_CLERIC_E = 0x0039;
	public static final int EN_15_GOBLIN_A = 0x003A;
	public static final int EN_15_GOBLIN_B = 0x003B;
	public static final int EN_15_GOBLIN_C = 0x003C;
	public static final int EN_15_GOBLIN_D = 0x003D;
	public static final int EN_16_AUGER_A = 0x003E;
	public static final int EN_16_AUGER_B = 0x003F;
	public static final int EN_16_AUGER_C = 0x0040;
	public static final int EN_17_SATAN_A = 0x0041;
	public static final int EN_17_SATAN_B = 0x0042;
	public static final int EN_17_SATAN_C = 0x0043;
	public static final int EN_18_DAEMON_A = 0x0044;
	public static final int EN_18_DAEMON_B = 0x0045;
	public static final int EN_18_DAEMON_C = 0x0046;
	public static final int EN_19_GHOST_A = 0x0047;
	public static final int EN_19_GHOST_B = 0x0048;
	public static final int EN_19_GHOST_C = 0x0049;
	public static final int EN_19_GHOST_D = 0x004A;
	public static final int EN_19_GHOST_E = 0x004B;
	public static final int EN_20_BISHOP_A = 0x004C;
	public static final int EN_20_BISHOP_B = 0x004D;
	public static final int EN_20_BISHOP_C = 0x004E;
	/**
	 * From here to EN_31 most entries are single ids with no A/B/C suffix. Each still takes
	 * exactly one value in the running sequence.
	 */
	public static final int EN_21_BARUKAS = 0x004F;
	public static final int EN_22_SLADE = 0x0050;
	public static final int EN_23_ASTOR = 0x0051;
	public static final int EN_24_KNIGHT_A = 0x0052;
	public static final int EN_24_KNIGHT_B = 0x0053;
	public static final int EN_24_KNIGHT_C = 0x0054;
	public static final int EN_25_NAGEKI_A = 0x0055;
	public static final int EN_25_NAGEKI_B = 0x0056;
	public static final int EN_25_NAGEKI_C = 0x0057;
	public static final int EN_26_DRAGON_A = 0x0058;
	public static final int EN_26_DRAGON_B = 0x0059;
	public static final int EN_27_CARA_MISS = 0x005A;
	public static final int EN_28_CARA_KAIN = 0x005B;
	public static final int EN_29_VARIUS = 0x005C;
	public static final int EN_30_BARUKAS_B = 0x005D;
	public static final int EN_31_FALAK_LAST = 0x005E;
	/**
	 * The EN_32 to EN_35 entries reuse earlier group names with a Y or T suffix. They are separate
	 * ids, not aliases of the EN_05 to EN_07 values, so comparing against one does not match the
	 * other.
	 */
	public static final int EN_32_GANG_BOW_Y = 0x005F;
	public static final int EN_33_GANG_SPEAR_Y = 0x0060;
	public static final int EN_34_GANG_SWORD_Y = 0x0061;
	public static final int EN_35_GANG_SWORD_T = 0x0062;
	/**
	 * The sequence jumps from 0x0062 (98) to 0x0079 (121). Values 99 to 120 are unused by any
	 * constant here. From this entry on, the number in the name equals the value: EN_121_WOLF is
	 * 0x79, which is 121, and EN_128_ASTOR is 0x80, which is 128.
	 */
	public static final int EN_121_WOLF = 0x0079;
	/**
	 * EN_122_KNIGHT_A through EN_127_SOL_CLERIC_C share base names with EN_24, EN_10, EN_11,
	 * EN_12, EN_13 and EN_14 entries but carry different values. For example, EN_122_KNIGHT_A is
	 * 122 while EN_24_KNIGHT_A is 82.
	 */
	public static final int EN_122_KNIGHT_A = 0x007A;
	public static final int EN_123_SOL_SWORD_A = 0x007B;
	public static final int EN_124_SOL_SPEAR_C = 0x007C;
	public static final int EN_125_SOL_BOW_C = 0x007D;
	public static final int EN_126_SOL_MAG_C = 0x007E;
	public static final int EN_127_SOL_CLERIC_C = 0x007F;
	public static final int EN_128_ASTOR = 0x0080;
					
	/**
	 * Every EQUIP_n constant equals n + 300. EQUIP_000 is 300, EQUIP_450 is 750 and EQUIP_1030 is
	 * 1330. The offset keeps equipment ids above the enemy ids declared above, which top out at
	 * 128. That keeps the two ranges disjoint if both are stored in the same int field.
	 */
	public static final int EQUIP_000 = (300);
	public static final int EQUIP_001 = (301);
	public static final int EQUIP_002 = (302);
	public static final int EQUIP_003 = (303);
	public static final int EQUIP_004 = (304);
	public static final int EQUIP_005 = (305);
	public static final int EQUIP_006 = (306);
	public static final int EQUIP_007 = (307);
	public static final int EQUIP_008 = (308);
	public static final int EQUIP_009 = (309);	
	public static final int EQUIP_010 = (310);
	public static final int EQUIP_011 = (311);
	public static final int EQUIP_012 = (312);
	public static final int EQUIP_013 = (313);
	public static final int EQUIP_014 = (314);
	public static final int EQUIP_015 = (315);
	public static final int EQUIP_016 = (316);
	public static final int EQUIP_017 = (317);
	public static final int EQUIP_018 = (318);
	public static final int EQUIP_019 = (319);
	public static final int EQUIP_020 = (320);
	public static final int EQUIP_021 = (321);
	public static final int EQUIP_022 = (322);
	public static final int EQUIP_023 = (323);
	public static final int EQUIP_024 = (324);	
	public static final int EQUIP_025 = (325);
	public static final int EQUIP_026 = (326);
	public static final int EQUIP_027 = (327);
	public static final int EQUIP_028 = (328);
	public static final int EQUIP_029 = (329);
	public static final int EQUIP_030 = (330);
	public static final int EQUIP_031 = (331);
	public static final int EQUIP_032 = (332);
	public static final int EQUIP_033 = (333);
	public static final int EQUIP_034 = (334);
	public static final int EQUIP_035 = (335);
	public static final int EQUIP_036 = (336);
	public static final int EQUIP_037 = (337);	
	public static final int EQUIP_038 = (338);
	public static final int EQUIP_039 = (339);
	public static final int EQUIP_040 = (340);
	public static final int EQUIP_041 = (341);
	public static final int EQUIP_042 = (342);
	public static final int EQUIP_043 = (343);
	public static final int EQUIP_044 = (344);
	public static final int EQUIP_045 = (345);
	public static final int EQUIP_046 = (346);
	public static final int EQUIP_047 = (347);
	public static final int EQUIP_048 = (348);
	public static final int EQUIP_049 = (349);
	public static final int EQUIP_050 = (350);
	public static final int EQUIP_051 = (351);
	public static final int EQUIP_052 = (352);

	public static final int EQUIP_053 = (353);
	public static final int EQUIP_054 = (354);
	public static final int EQUIP_055 = (355);
	public static final int EQUIP_056 = (356);
	public static final int EQUIP_057 = (357);
	public static final int EQUIP_058 = (358);
	public static final int EQUIP_059 = (359);
	public static final int EQUIP_060 = (360);
	public static final int EQUIP_061 = (361);
	public static final int EQUIP_062 = (362);
	public static final int EQUIP_063 = (363);
	public static final int EQUIP_064 = (364);
	public static final int EQUIP_065 = (365);
	public static final int EQUIP_066 = (366);
	public static final int EQUIP_067 = (367);
	public static final int EQUIP_068 = (368);
	public static final int EQUIP_069 = (369);
	public static final int EQUIP_070 = (370);
	public static final int EQUIP_071 = (371);
	public static final int EQUIP_072 = (372);
	public static final int EQUIP_073 = (373);
	public static final int EQUIP_074 = (374);
	public static final int EQUIP_075 = (375);
	public static final int EQUIP_076 = (376);
	public static final int EQUIP_077 = (377);
	public static final int EQUIP_078 = (378);
	public static final int EQUIP_079 = (379);
	public static final int EQUIP_080 = (380);
	public static final int EQUIP_081 = (381);
	public static final int EQUIP_082 = (382);
	public static final int EQUIP_083 = (383);
	public static final int EQUIP_084 = (384);
	public static final int EQUIP_085 = (385);
	public static final int EQUIP_086 = (386);
	public static final int EQUIP_087 = (387);
	public static final int EQUIP_088 = (388);
	public static final int EQUIP_089 = (389);
	public static final int EQUIP_090 = (390);
	public static final int EQUIP_091 = (391);
	public static final int EQUIP_092 = (392);
	public static final int EQUIP_093 = (393);
	public static final int EQUIP_094 = (394);
	public static final int EQUIP_095 = (395);
	public static final int EQUIP_096 = (396);
	public static final int EQUIP_097 = (397);
	public static final int EQUIP_098 = (398);
	public static final int EQUIP_099 = (399);


	/**
	 * The +300 rule still holds across the hundred boundary: EQUIP_100 is 400.
	 */
	public static final int EQUIP_100 = (400);
	public static final int EQUIP_101 = (401);
	public static final int EQUIP_102 = (402);
	public static final int EQUIP_103 = (403);
	public static final int EQUIP_104 = (404);
	public static final int EQUIP_105 = (405);
	public static final int EQUIP_106 = (406);
	public static final int EQUIP_107 = (407);
	public static final int EQUIP_108 = (408);
	public static final int EQUIP_109 = (409);	
	public static final int EQUIP_110 = (410);
	public static final int EQUIP_111 = (411);
	public static final int EQUIP_112 = (412);
	public static final int EQUIP_113 = (413);
	public static final int EQUIP_114 = (414);
	public static final int EQUIP_115 = (415);
	public static final int EQUIP_116 = (416);
	public static final int EQUIP_117 = (417);
	public static final int EQUIP_118 = (418);
	public static final int EQUIP_119 = (419);
	public static final int EQUIP_120 = (420);
	public static final int EQUIP_121 = (421);
	public static final int EQUIP_122 = (422);
	public static final int EQUIP_123 = (423);
	public static final int EQUIP_124 = (424);
	public static final int EQUIP_125 = (425);
	public static final int EQUIP_126 = (426);
	public static final int EQUIP_127 = (427);
	public static final int EQUIP_128 = (428);
	public static final int EQUIP_129 = (429);
	public static final int EQUIP_130 = (430);
	public static final int EQUIP_131 = (431);
	public static final int EQUIP_132 = (432);
	public static final int EQUIP_133 = (433);
	public static final int EQUIP_134 = (434);
	public static final int EQUIP_135 = (435);
	public static final int EQUIP_136 = (436);
	public static final int EQUIP_137 = (437);
	public static final int EQUIP_138 = (438);
	public static final int EQUIP_139 = (439);
	public static final int EQUIP_140 = (440);
	public static final int EQUIP_141 = (441);
	public static final int EQUIP_142 = (442);
	public static final int EQUIP_143 = (443);
	public static final int EQUIP_144 = (444);
	public static final int EQUIP_145 = (445);
	public static final int EQUIP_146 = (446);
	public static final int EQUIP_147 = (447);
	public static final int EQUIP_148 = (448);
	public static final int EQUIP_149 = (449);
	public static final int EQUIP_150 = (450);
	public static final int EQUIP_151 = (451);
	public static final int EQUIP_152 = (452);
	public static final int EQUIP_153 = (453);
	public static final int EQUIP_154 = (454);
	public static final int EQUIP_155 = (455);
	public static final int EQUIP_156 = (456);
	public static final int EQUIP_157 = (457);
	public static final int EQUIP_158 = (458);
	public static final int EQUIP_159 = (459);
	public static final int EQUIP_160 = (460);
	public static final int EQUIP_161 = (461);
	public static final int EQUIP_162 = (462);
	public static final int EQUIP_163 = (463);
	public static final int EQUIP_164 = (464);
	public static final int EQUIP_165 = (465);
	public static final int EQUIP_166 = (466);
	public static final int EQUIP_167 = (467);
	public static final int EQUIP_168 = (468);
	public static final int EQUIP_169 = (469);
	public static final int EQUIP_170 = (470);
	public static final int EQUIP_171 = (471);
	public static final int EQUIP_172 = (472);
	public static final int EQUIP_173 = (473);
	public static final int EQUIP_174 = (474);
	public static final int EQUIP_175 = (475);
	public static final int EQUIP_176 = (476);
	public static final int EQUIP_177 = (477);
	public static final int EQUIP_178 = (478);
	public static final int EQUIP_179 = (479);
	public static final int EQUIP_180 = (480);
	public static final int EQUIP_181 = (481);
	public static final int EQUIP_182 = (482);
	public static final int EQUIP_183 = (483);
	public static final int EQUIP_184 = (484);
	public static final int EQUIP_185 = (485);
	public static final int EQUIP_186 = (486);
	public static final int EQUIP_187 = (487);
	public static final int EQUIP_188 = (488);
	public static final int EQUIP_189 = (489);
	public static final int EQUIP_190 = (490);
	public static final int EQUIP_191 = (491);
	public static final int EQUIP_192 = (492);
	public static final int EQUIP_193 = (493);
	public static final int EQUIP_194 = (494);
	public static final int EQUIP_195 = (495);
	public static final int EQUIP_196 = (496);
	public static final int EQUIP_197 = (497);
	public static final int EQUIP_198 = (498);
	public static final int EQUIP_199 = (499);
	public static final int EQUIP_200 = (500);
	public static final int EQUIP_201 = (501);
	public static final int EQUIP_202 = (502);
	public static final int EQUIP_203 = (503);
	public static final int EQUIP_204 = (504);
	public static final int EQUIP_205 = (505);
	public static final int EQUIP_206 = (506);
	public static final int EQUIP_207 = (507);
	public static final int EQUIP_208 = (508);
	public static final int EQUIP_209 = (509);
	public static final int EQUIP_210 = (510);
	public static final int EQUIP_211 = (511);
	public static final int EQUIP_212 = (512);
	public static final int EQUIP_213 = (513);
	public static final int EQUIP_214 = (514);
	public static final int EQUIP_215 = (515);
	public static final int EQUIP_216 = (516);
	public static final int EQUIP_217 = (517);
	public static final int EQUIP_218 = (518);
	public static final int EQUIP_219 = (519);
	public static final int EQUIP_220 = (520);
	public static final int EQUIP_221 = (521);
	public static final int EQUIP_222 = (522);
	public static final int EQUIP_223 = (523);
	public static final int EQUIP_224 = (524);
	public static final int EQUIP_225 = (525);
	public static final int EQUIP_226 = (526);
	public static final int EQUIP_227 = (527);
	public static final int EQUIP_228 = (528);
	public static final int EQUIP_229 = (529);
	public static final int EQUIP_230 = (530);
	public static final int EQUIP_231 = (531);
	public static final int EQUIP_232 = (532);
	public static final int EQUIP_233 = (533);
	public static final int EQUIP_234 = (534);
	public static final int EQUIP_235 = (535);
	public static final int EQUIP_236 = (536);
	public static final int EQUIP_237 = (537);
	public static final int EQUIP_238 = (538);
	public static final int EQUIP_239 = (539);
	public static final int EQUIP_240 = (540);
	public static final int EQUIP_241 = (541);
	public static final int EQUIP_242 = (542);
	public static final int EQUIP_243 = (543);
	public static final int EQUIP_244 = (544);
	public static final int EQUIP_245 = (545);
	public static final int EQUIP_246 = (546);
	public static final int EQUIP_247 = (547);
	public static final int EQUIP_248 = (548);
	public static final int EQUIP_249 = (549);
	public static final int EQUIP_250 = (550);
	public static final int EQUIP_251 = (551);
	public static final int EQUIP_252 = (552);
	public static final int EQUIP_253 = (553);
	public static final int EQUIP_254 = (554);
	public static final int EQUIP_255 = (555);
	public static final int EQUIP_256 = (556);
	public static final int EQUIP_257 = (557);
	public static final int EQUIP_258 = (558);
	public static final int EQUIP_259 = (559);
	public static final int EQUIP_260 = (560);
	public static final int EQUIP_261 = (561);
	public static final int EQUIP_262 = (562);
	public static final int EQUIP_263 = (563);
	public static final int EQUIP_264 = (564);
	public static final int EQUIP_265 = (565);
	public static final int EQUIP_266 = (566);
	public static final int EQUIP_267 = (567);
	public static final int EQUIP_268 = (568);
	public static final int EQUIP_269 = (569);
	public static final int EQUIP_270 = (570);
	public static final int EQUIP_271 = (571);
	public static final int EQUIP_272 = (572);
	public static final int EQUIP_273 = (573);
	public static final int EQUIP_274 = (574);
	public static final int EQUIP_275 = (575);
	public static final int EQUIP_276 = (576);
	public static final int EQUIP_277 = (577);
	public static final int EQUIP_278 = (578);
	public static final int EQUIP_279 = (579);
	public static final int EQUIP_280 = (580);
	public static final int EQUIP_281 = (581);
	public static final int EQUIP_282 = (582);
	public static final int EQUIP_283 = (583);
	public static final int EQUIP_284 = (584);
	public static final int EQUIP_285 = (585);
	public static final int EQUIP_286 = (586);
	public static final int EQUIP_287 = (587);
	public static final int EQUIP_288 = (588);
	public static final int EQUIP_289 = (589);
	public static final int EQUIP_290 = (590);
	public static final int EQUIP_291 = (591);
	public static final int EQUIP_292 = (592);
	public static final int EQUIP_293 = (593);
	public static final int EQUIP_294 = (594);
	public static final int EQUIP_295 = (595);
	public static final int EQUIP_296 = (596);
	public static final int EQUIP_297 = (597);
	public static final int EQUIP_298 = (598);
	/**
	 * The spacing before "=" changes from here on, but the numbering rule does not.
	 */
	public static final int EQUIP_299= (599);
					
	/**
	 * EQUIP_300 is 600, still n + 300.
	 */
	public static final int EQUIP_300 = (600);
	public static final int EQUIP_301= (601);
	public static final int EQUIP_302= (602);
	public static final int EQUIP_303= (603);
	public static final int EQUIP_304= (604);
	public static final int EQUIP_305= (605);
	public static final int EQUIP_306= (606);
	public static final int EQUIP_307= (607);
	public static final int EQUIP_308= (608);
	public static final int EQUIP_309= (609);
	public static final int EQUIP_310= (610);
	public static final int EQUIP_311= (611);
	public static final int EQUIP_312= (612);
	public static final int EQUIP_313= (613);
	public static final int EQUIP_314= (614);
	public static final int EQUIP_315= (615);
	public static final int EQUIP_316= (616);
	public static final int EQUIP_317= (617);
	public static final int EQUIP_318= (618);
	public static final int EQUIP_319= (619);
	public static final int EQUIP_320= (620);
	public static final int EQUIP_321= (621);
	
	public static final int EQUIP_322= (622);
	public static final int EQUIP_323= (623);
	public static final int EQUIP_324= (624);
	public static final int EQUIP_325= (625);
	public static final int EQUIP_326= (626);
	public static final int EQUIP_327= (627);
	public static final int EQUIP_328= (628);
	public static final int EQUIP_329= (629);
	public static final int EQUIP_330= (630);
	public static final int EQUIP_331= (631);
	public static final int EQUIP_332= (632);
	public static final int EQUIP_333= (633);
	public static final int EQUIP_334= (634);
	public static final int EQUIP_335= (635);
	public static final int EQUIP_336= (636);
	public static final int EQUIP_337= (637);
	public static final int EQUIP_338= (638);
	public static final int EQUIP_339= (639);
	public static final int EQUIP_340= (640);
	public static final int EQUIP_341= (641);
	public static final int EQUIP_342= (642);
	public static final int EQUIP_343= (643);
	public static final int EQUIP_344= (644);
	public static final int EQUIP_345= (645);
	public static final int EQUIP_346= (646);
	public static final int EQUIP_347= (647);
	public static final int EQUIP_348= (648);
	public static final int EQUIP_349= (649);
	public static final int EQUIP_350= (650);
	public static final int EQUIP_351= (651);
	public static final int EQUIP_352= (652);
	public static final int EQUIP_353= (653);
	public static final int EQUIP_354= (654);
	public static final int EQUIP_355= (655);
	public static final int EQUIP_356= (656);
	public static final int EQUIP_357= (657);
	public static final int EQUIP_358= (658);
	public static final int EQUIP_359= (659);
	public static final int EQUIP_360= (660);
	public static final int EQUIP_361= (661);

	public static final int EQUIP_362= (662);
	public static final int EQUIP_363= (663);
	public static final int EQUIP_364= (664);
	public static final int EQUIP_365= (665);
	public static final int EQUIP_366= (666);
	public static final int EQUIP_367= (667);
	public static final int EQUIP_368= (668);
	public static final int EQUIP_369= (669);
	public static final int EQUIP_370= (670);
	public static final int EQUIP_371= (671);
	public static final int EQUIP_372= (672);
	public static final int EQUIP_373= (673);
	public static final int EQUIP_374= (674);
	public static final int EQUIP_375= (675);
	public static final int EQUIP_376= (676);
	public static final int EQUIP_377= (677);
	public static final int EQUIP_378= (678);
	public static final int EQUIP_379= (679);
	public static final int EQUIP_380= (680);
	public static final int EQUIP_381= (681);
	public static final int EQUIP_382= (682);
	public static final int EQUIP_383= (683);
	public static final int EQUIP_384= (684);
	public static final int EQUIP_385= (685);
	public static final int EQUIP_386= (686);
	public static final int EQUIP_387= (687);
	public static final int EQUIP_388= (688);
	public static final int EQUIP_389= (689);
	public static final int EQUIP_390= (690);
	public static final int EQUIP_391= (691);

	public static final int EQUIP_392= (692);
	public static final int EQUIP_393= (693);
	public static final int EQUIP_394= (694);
	public static final int EQUIP_395= (695);
	public static final int EQUIP_396= (696);
	public static final int EQUIP_397= (697);

	public static final int EQUIP_398= (698);
	public static final int EQUIP_399= (699);
	public static final int EQUIP_400= (700);
	public static final int EQUIP_401= (701);
	public static final int EQUIP_402= (702);
	public static final int EQUIP_403= (703);
	public static final int EQUIP_404= (704);

	public static final int EQUIP_405= (705);
	public static final int EQUIP_406= (706);
	public static final int EQUIP_407= (707);
	public static final int EQUIP_408= (708);
	public static final int EQUIP_409= (709);
	public static final int EQUIP_410= (710);
	public static final int EQUIP_411= (711);
	public static final int EQUIP_412= (712);
	public static final int EQUIP_413= (713);
	public static final int EQUIP_414= (714);
	public static final int EQUIP_415= (715);
	public static final int EQUIP_416= (716);
	public static final int EQUIP_417= (717);
	public static final int EQUIP_418= (718);
	public static final int EQUIP_419= (719);
	public static final int EQUIP_420= (720);
	public static final int EQUIP_421= (721);

	public static final int EQUIP_422= (722);
	public static final int EQUIP_423= (723);
	public static final int EQUIP_424= (724);
	public static final int EQUIP_425= (725);
	public static final int EQUIP_426= (726);
	public static final int EQUIP_427= (727);
	public static final int EQUIP_428= (728);
	public static final int EQUIP_429= (729);
	public static final int EQUIP_430= (730);
	public static final int EQUIP_431= (731);
	public static final int EQUIP_432= (732);
	public static final int EQUIP_433= (733);
	public static final int EQUIP_434= (734);
	public static final int EQUIP_435= (735);
	public static final int EQUIP_436= (736);
	public static final int EQUIP_437= (737);
	public static final int EQUIP_438= (738);
	public static final int EQUIP_439= (739);
	public static final int EQUIP_440= (740);
	public static final int EQUIP_441= (741);

	public static final int EQUIP_442= (742);
	public static final int EQUIP_443= (743);
	public static final int EQUIP_444= (744);
	public static final int EQUIP_445= (745);
	public static final int EQUIP_446= (746);

	public static final int EQUIP_447= (747);
	public static final int EQUIP_448= (748);
	public static final int EQUIP_449= (749);
	/**
	 * EQUIP_450 (750) is the last of the contiguous run. Names 451 to 999 are not declared, so
	 * values 751 to 1299 belong to no constant in this interface.
	 */
	public static final int EQUIP_450= (750);

	/**
	 * The second block restarts at EQUIP_1000 = 1300, keeping the same n + 300 rule. A lookup that
	 * indexes by (id - 300) must handle the hole between 750 and 1300. An array sized from the
	 * first block alone would overflow on these ids.
	 */
	public static final int EQUIP_1000= (1300);
	public static final int EQUIP_1001= (1301);
	public static final int EQUIP_1002= (1302);
	public static final int EQUIP_1003= (1303);
	public static final int EQUIP_1004= (1304);
	public static final int EQUIP_1005= (1305);
	public static final int EQUIP_1006= (1306);
	public static final int EQUIP_1007= (1307);
	public static final int EQUIP_1008= (1308);
	public static final int EQUIP_1009= (1309);
	public static final int EQUIP_1010= (1310);
	public static final int EQUIP_1011= (1311);
	public static final int EQUIP_1012= (1312);
	public static final int EQUIP_1013= (1313);
	public static final int EQUIP_1014= (1314);
	public static final int EQUIP_1015= (1315);
	public static final int EQUIP_1016= (1316);
	public static final int EQUIP_1017= (1317);
	public static final int EQUIP_1018= (1318);
	public static final int EQUIP_1019= (1319);
	public static final int EQUIP_1020= (1320);
	public static final int EQUIP_1021= (1321);
	public static final int EQUIP_1022= (1322);
	public static final int EQUIP_1023= (1323);
	public static final int EQUIP_1024= (1324);
	public static final int EQUIP_1025= (1325);
	public static final int EQUIP_1026= (1326);
	public static final int EQUIP_1027= (1327);
	public static final int EQUIP_1028= (1328);
	public static final int EQUIP_1029= (1329);
	/**
	 * EQUIP_1030 (1330) is the highest id declared here. The second block covers 31 ids, 1300 to
	 * 1330 inclusive.
	 */
	public static final int EQUIP_1030= (1330);

}
