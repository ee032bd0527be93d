import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Writes the game's data files under src/main/res: placeholder art (drawable/*.png and the image
 * packs raw/img_*.bin), animation packs (raw/anm_*.bin), silent sounds (drawable/*.wav) and the
 * event scripts with their string tables (raw/evt*.bin, raw/ev_str_*.bin).
 * Run from the repository root: java tools/MakeData.java
 * Packs: u32 N, N x (u32 absolute offset, u32 length), then the entries; all big-endian.
 */
public class MakeData {
	static final Path RES = Paths.get("src/main/res");
	static final Path SRC = Paths.get("src/main/java/syronor/hitpoint/tactica");

	public static void main(String[] args) throws IOException {
		// Every later step writes with Files.write, which does not create folders, so both folders
		// must exist first.
		Files.createDirectories(RES.resolve("drawable"));
		Files.createDirectories(RES.resolve("raw"));
		// art() must stay first: it reads the GMainHeader and GMain sources, so a missing field
		// stops the run before any pack is written.
		art();
		sounds();
		anims();
		events();
		mapdata();
	}

	// ------------------------------------------------------------------ art

	/** Single images asked for by name (createResIDImage). */
	static void art() throws IOException {
		image("logo", 400, 120, new Color(30, 60, 120), "logo");
		image("hplogo", 400, 120, new Color(120, 40, 40), "hplogo");
		image("title_bg", 256, 144, new Color(90, 140, 220), null);
		image("title_ground", 1136, 160, new Color(70, 110, 50), null);
		image("title_char", 256, 256, new Color(200, 160, 110), null);
		image("title_logo", 480, 160, new Color(40, 30, 90), "Tactica");
		image("map_bg_mini", 480, 320, new Color(60, 120, 70), null);
		image("map_hell_bg", 480, 320, new Color(110, 30, 30), null);
		image("tutorial_yubi", 64, 64, new Color(250, 220, 180), "tap");
		for (int i = 0; i < 3; i++) {
			// The full-size and mini shop backgrounds share a hue key, so each pair gets the same
			// colour.
			image("shop_bg" + i, 480, 320, hue("shop" + i, 0.4f, 0.5f), null);
			image("shop_bg" + i + "_mini", 240, 160, hue("shop" + i, 0.4f, 0.5f), null);
		}
		image("bt_mini_bg0", 480, 320, new Color(80, 100, 60), null);
		// map sprites: the four party members, the two enemies, the shadow and the grave marker
		String[] obj = names("obj_img_name_str");
		// Indices into obj_img_name_str; an index past the end of that array throws.
		for (int i : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 60, 61, 82, 83, 247, 251}) {
			image(obj[i], 64, 64, hue(obj[i], 0.6f, 0.8f), null);
		}
		// faces of the two party members: base, five eye overlays and the mini face
		String[] eyes = {"1normal", "2ikari", "3naki", "4warai", "5sp"};
		for (int f = 0; f < 2; f++) {
			String id = "face_0" + f;
			image(id + "_0base", 400, 560, hue(id, 0.3f, 0.8f), null);
			image(id + "_0base_mini", 96, 96, hue(id, 0.3f, 0.8f), null);
			for (String e : eyes) {
				image(id + "_" + e, 150, 150, hue(id + e, 0.5f, 0.9f), null);
			}
		}
		// TYPE_INT_ARGB starts with every pixel 0, so this image is fully transparent.
		png(RES.resolve("drawable/face_none.png"), new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB));

		imagePack("img_title", consts("titleimg"));
		imagePack("img_system", consts("system"));
		// This copies the file that the line above writes, so it must come after it.
		Files.copy(RES.resolve("raw/img_system.bin"), RES.resolve("raw/img_system_e.bin"),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		imagePack("img_system2", consts("system2"));
		imagePack("img_icon", consts("iconimg"));
		imagePack("img_mapworld", consts("mapworld"));
		imagePack("img_effect", consts("effectimg"));
		// numbered gives names such as "sys_anime_0" to "sys_anime_5", which fall through to the
		// 128x128 case in size.
		imagePack("img_sys_anime", numbered("sys_anime", 6));
		imagePack("img_map_object", numbered("map_object", 10));
		imagePack("img_mapchip01", numbered("chip", 92));
	}

	static String[] numbered(String base, int n) {
		String[] r = new String[n];
		for (int i = 0; i < n; i++) r[i] = base + "_" + i;
		return r;
	}

	static void imagePack(String pack, String[] names) throws IOException {
		List<byte[]> entries = new ArrayList<>();
		for (String n : names) {
			int[] wh = size(pack, n);
			// size, colour and word all key off the entry name; an empty name (a gap left by
			// consts) gets a 64x64 square in a hashed colour with no text.
			entries.add(png(wh[0], wh[1], colour(n), word(n)));
		}
		pack(pack, entries);
	}

	/** Entry sizes as the code draws them. */
	static int[] size(String pack, String n) {
		// Checks run top to bottom and the first match wins. For example, "title_menu_start" must
		// be tested before "title_menu", or it would get 280x72.
		switch (pack) {
		case "img_icon": return new int[] {40, 40};
		case "img_mapchip01": return new int[] {40, 40};
		case "img_effect": case "img_sys_anime": case "img_map_object": return new int[] {128, 128};
		case "img_mapworld":
			if (n.startsWith("building")) return new int[] {96, 72};
			if (n.startsWith("flag")) return new int[] {30, 40};
			if (n.contains("dotsight")) return new int[] {16, 16};
			return new int[] {120, 80};
		case "img_title":
			if (n.startsWith("title_menu_start") || n.startsWith("title_touch")) return new int[] {400, 50};
			if (n.startsWith("title_menu") || n.startsWith("title_botton")) return new int[] {280, 72};
			if (n.startsWith("title_contact")) return new int[] {200, 60};
			if (n.equals("title_credit")) return new int[] {600, 30};
			if (n.equals("title_soft_2")) return new int[] {48, 24};
			return new int[] {64, 64};
		// img_system and img_system2 fall through to the name patterns below.
		default:
		}
		// img_system, img_system2: windows are 150x150 sheets cut in 3x3 tiles (DrawLineWindow)
		if (n.matches(".*(window|frame|sheet).*")) return new int[] {150, 150};
		if (n.matches("sys_(google_plus|signout|games_controller_green)")) return new int[] {72, 56};
		if (n.matches("sys_botton1_o.*")) return new int[] {120, 60};
		if (n.matches("sys_botton_0[13]_o.*")) return new int[] {140, 50};
		if (n.contains("font")) return new int[] {160, 40};
		if (n.matches(".*(num|lv_number).*")) return new int[] {240, 32};
		if (n.matches(".*(gauge|bar|line).*")) return new int[] {200, 16};
		if (n.matches(".*(icon|arrow|cursor|star|chip|block|circle|effect|new).*")) return new int[] {40, 40};
		if (n.matches("(?i).*_(on|off)")) return new int[] {200, 64};
		return new int[] {64, 64};
	}

	/** A control's states and the kinds of things get colours apart. */
	static Color colour(String n) {
		// The state test runs first, so "window_on" is orange, not window blue.
		if (n.matches(".*_(ON|on)")) return new Color(235, 150, 40);
		if (n.matches(".*_(OFF|off)")) return new Color(60, 90, 150);
		if (n.matches(".*(window|frame|sheet|block).*")) return new Color(30, 40, 80);
		if (n.matches(".*(gauge|bar|hp_).*")) return new Color(60, 170, 80);
		if (n.matches(".*(mp_|sp_).*")) return new Color(60, 110, 220);
		return hue(n, 0.5f, 0.75f);
	}

	static Color hue(String s, float sat, float bri) {
		// floorMod keeps the hue in 0..359 when hashCode is negative; a hashCode of -1 gives 359,
		// i.e. hue 0.997.
		return Color.getHSBColor(Math.floorMod(s.hashCode(), 360) / 360f, sat, bri);
	}

	/** The word on a control whose image carries its label (the code draws no text over it). */
	static String word(String n) {
		// Any other name gets no text and returns null.
		if (!n.matches(".*(font|_yes|_no_|ui_title|title_menu|touch_start|title_contact|title_botton|shop_(buy|sale|weapon|armor|shop_armor)|battle_(ok|back)|uketoru|fight_font).*")) {
			return null;
		}
		// The last replace is greedy, so it cuts through the last keyword followed by "_". For
		// example, "title_menu_start_on" becomes "title_menu_start", then "start", and finally
		// "START".
		String w = n.replaceAll("(?i)_(on|off)$", "").replaceAll("_(e|font)$", "")
				.replaceAll("^sta_sys_status_font_", "stat_").replaceAll("^.*(font|title|button|botton|shop|battle|menu|sys)_(\\d\\d_)?", "")
				.replace("soubi", "equip").replace("uketoru", "receive").replace("sword", "attack")
				.replace("saveload", "save/load").replace("win_lose", "win/lose").replaceAll("^new$", "new game");
		return w.replace('_', ' ').toUpperCase();
	}

	static void image(String name, int w, int h, Color c, String word) throws IOException {
		Files.write(RES.resolve("drawable/" + name + ".png"), png(w, h, c, word));
	}

	static byte[] png(int w, int h, Color c, String word) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setColor(c);
		g.fillRect(0, 0, w, h);
		if (word != null && !word.isEmpty()) {
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			int size = h * 6 / 10;
			FontMetrics fm;
			// Starts at 60% of the height and shrinks one point at a time until the word fits in w
			// - 4 pixels. The loop stops with size 7 in use, so a longer word can still run past
			// the edges.
			do {
				g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
				fm = g.getFontMetrics();
			} while (fm.stringWidth(word) > w - 4 && --size > 6);
			// This is a weighted brightness with a maximum of 2550. For example, (250, 220, 180)
			// gives 750 + 1320 + 180 = 2250, above 1400, so the text is black.
			boolean light = c.getRed() * 3 + c.getGreen() * 6 + c.getBlue() > 1400;
			g.setColor(light ? Color.BLACK : Color.WHITE);
			// This centres the text box vertically; getAscent moves from its top to the baseline.
			g.drawString(word, (w - fm.stringWidth(word)) / 2, (h - fm.getHeight()) / 2 + fm.getAscent());
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static void png(Path p, BufferedImage img) throws IOException {
		ImageIO.write(img, "png", p.toFile());
	}

	// ------------------------------------------------------------------ animations

	/** Animation packs: every entry the same least animation the code can play. */
	static void anims() throws IOException {
		// Entry counts per pack, in the order of names below.
		int[][] packs = {{7}, {58}, {149}, {9}};
		String[] names = {"anm_sys_anime", "anm_object", "anm_effect", "anm_map_object"};
		for (int p = 0; p < names.length; p++) {
			List<byte[]> entries = new ArrayList<>();
			for (int i = 0; i < packs[p][0]; i++) entries.add(anime());
			pack(names[p], entries);
		}
	}

	/**
	 * HpLib_AnimeData.setAnimeDataFromBuffer's layout: one module (the 32x32 top-left of the image),
	 * one frame showing it centred, 32 actions (callers pick actions up to 14 and draw frame 9 of
	 * action 0) each running the same 16-frame loop.
	 */
	static byte[] anime() {
		int actions = 32, loop = 16;
		Bin b = new Bin();
		b.u8(1).u16(0).u16(0).u16(32).u16(32).u16(0);                 // modules: x, y, w, h, image group
		b.u8(1).u16(0).u8(1);                                          // frames: first sprite, sprite count,
		for (int i = 0; i < 8; i++) b.u16(0);                          //   no hit rectangle, 4 unused
		// Drawing the 32x32 module at -16, -16 centres it on the anchor. u16(-16) writes FF F0.
		b.u16(1).u8(0).u16(-16).u16(-16).u8(0).u8(0);                  // sprites: module, x, y, flip, image
		b.u8(actions);
		for (int i = 0; i < actions; i++) b.u16(0).u8(loop).u8(0).u8(0); // actions: sequence start, loop
		b.u16(loop).u8(0).u8(loop);                                    // sequence: frame 0, loop times
		return b.bytes();
	}

	// ------------------------------------------------------------------ events

	/** A flag no script sets: checkFlag(0) is always true, so unused flags point here. */
	static final int NEVER = 3199;
	static final int NONE = -1;

	/**
	 * evt99_data: the game's tables, each label one EV_ENTRY_DATA (1000) command and EV_FINISH (1),
	 * in the order GEvent.ms_EV_ENTRY_DATA reads them. evt98_system: the opening and the town entry.
	 * evt01_data: the first town's NPC talk.
	 */
	static void events() throws IOException {
		Evt e = new Evt();
		// t() numbers rows from 1 within one Evt. The new Evt before each write starts T_ID_ over,
		// so ids are only valid in the file whose table made them.
		Code c = e.entry("ENTRY_00_INIT", 0);
		c.u16(0).str(e.t("敵を全滅させる", "Defeat all enemies")).str(e.t("味方の全滅", "All allies are down")).u16(NONE);
		for (int i = 0; i < 20; i++) c.u8(i).str("achievement_" + i);          // the games service's achievement ids
		// NONE written as u8 is 0xFF and ends the list.
		c.u8(NONE);
		String[][] lands = {{"平地", "Plain"}, {"森", "Forest"}, {"丘", "Hill"}, {"砂地", "Sand"}, {"水", "Water"},
				{"道", "Road"}, {"床", "Floor"}, {"壁", "Wall"}, {"雪", "Snow"}, {"橋", "Bridge"}, {"溶岩", "Lava"}};
		int[][] landData = {{1, 0, 0, 0, 0}, {2, 10, 10, 10, 0}, {2, 5, 0, 5, 5}, {2, 0, 0, 0, -5}, {99, 0, 0, 0, 0},
				{1, 0, 0, 0, 0}, {1, 0, 0, 0, 0}, {99, 0, 0, 0, 0}, {2, 0, 0, 0, 0}, {1, 0, 0, 0, 0}, {99, 0, 0, 0, 0}};
		for (int i = 0; i < 11; i++) {                                      // terrain: name, cost, def, mdef, eva, hit
			c.str(e.t(lands[i][0], lands[i][1])).u16s(landData[i]);
		}
		for (int i = 0; i < 6; i++) c.u8(NONE);                              // terrain type rows, empty
		c.end();

		c = e.entry("ENTRY_07_MAP", 7);                                      // world map: image, x, y, 4 neighbours,
		c.u16s(6, 300, 300, 1, NONE, NONE, NONE, 0, NEVER, NEVER).str(e.t("港町", "Port Town"));   // shown, blue, red flag
		c.u16s(18, 560, 260, 0, 2, NONE, NONE, 0, NEVER, NEVER).str(e.t("草原", "Plains"));
		c.u16s(16, 760, 380, 1, 3, NONE, NONE, 0, NEVER, NEVER).str(e.t("狼の巣", "Wolf Den"));
		c.u16s(23, 560, 480, 2, NONE, NONE, NONE, 0, NEVER, NEVER).str(e.t("角の丘", "Horn Hill"));
		c.u16s(NONE, NONE, NONE);                                            // no later groups
		for (int i = 0; i < 118; i++) c.u16s(0, 0, 0);                       // area: battle bg, chip set, object image
		c.end();

		c = e.entry("ENTRY_08_STORY", 8);                                    // flag (listed once set, above 0), title, text
		c.u16(100).str(e.t("はじまり", "The Beginning")).str(e.t("旅が始まった。", "The journey begins."));
		for (int i = 1; i < 50; i++) c.u16(NEVER).str("").str("");
		c.end();

		c = e.entry("ENTRY_01_CHAR", 1);
		// For example, level 2 needs 10, level 10 needs 810, and level 150 needs 149 * 149 * 10 =
		// 222010; levels 0 and 1 need 0.
		for (int lv = 0; lv <= 150; lv++) c.u32(lv < 1 ? 0 : (lv - 1) * (lv - 1) * 10);   // needExp[lv]
		c.u32(NONE);
		int[][] base = {{10, 10, 4, 5, 8, 8, 5}, {8, 7, 6, 7, 10, 10, 6}};  // power vit mag mental skill agi luck
		int[][] grow = {{4, 4, 1, 2, 3, 3, 2}, {3, 3, 2, 3, 4, 4, 2}};       // per 10 levels
		for (int ch = 0; ch < 20; ch++) {
			// Character 1 takes the second stat row; all others take the first.
			int k = ch == 1 ? 1 : 0;
			for (int tier = 0; tier < 16; tier++) {
				c.u16(0);
				// For example, character 0 at tier 3 has power 10 + 3 * 4 = 22.
				for (int s = 0; s < 7; s++) c.u16(base[k][s] + tier * grow[k][s]);
			}
			// resist fire ice heaven earth, 2 unused, resist 5 conditions, weapon type, armour type, 3 weapon rates
			c.u16s(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ch < 4 ? new int[] {0, 2, 1, 3}[ch] : 0, k, k * 100, 0, k * 100);   // characters 2, 3: the spear, the gun; Miana: poison, palsy 100%
		}
		c.u16s(0, 900, NONE, 300, NONE, NONE, NONE);                         // first equipment: armour, helm, weapon,
		c.u16s(1, 900, NONE, 301, NONE, NONE, NONE);                         // shield, 2 accessories (item ids)
		c.u16(NONE).end();

		c = e.entry("ENTRY_03_SKILL", 3);                                    // skill 0 is the plain attack
		skill(c.u16(0).str(e.t("攻撃", "Attack")), 0, 0, 0, 0, 0, e.t("通常攻撃。", "A plain attack."), 0);
		skill(c.u16(1).str(e.t("斬撃", "Slash")), 5, 0, 0, 150, 0, e.t("強く斬りつける。", "A strong cut."), 0);
		skill(c.u16(2).str(e.t("ヒール", "Heal")), 6, 1, 1, 30, 50, e.t("味方を回復する。", "Heals an ally."), 0);
		// skills 20-23 add states (GBattle.status_apply): poison and palsy, knockback, steal, guard down (large)
		stateSkill(c.u16(20).str(e.t("毒牙", "Venom Fang")), 1, 3, e.t("毒と麻痺を与える。", "Poisons and paralyses."));
		stateSkill(c.u16(21).str(e.t("シールドバッシュ", "Shield Bash")), 45, 0, e.t("敵を弾き飛ばす。", "Knocks the foe back."));
		stateSkill(c.u16(22).str(e.t("盗む", "Steal")), 44, 0, e.t("敵の持ち物を盗む。", "Steals the foe's item."));
		stateSkill(c.u16(23).str(e.t("アーマーブレイク", "Armor Break")), 33, 0, e.t("防御力を大きく下げる。", "Greatly lowers defence."));
		skill(c.u16(63).str(e.t("炎斬り", "Flame Cut")), 4, 0, 0, 100, 0, e.t("炎で斬りつける。", "A fiery cut."), 12);   // the Fire Ring's (effect 41), fire
		c.u16(NONE).end();

		c = e.entry("ENTRY_12_SKILL", 12);                                   // skill trees, 8x8 slots per character
		for (int ch = 0; ch < 4; ch++) {
			c.u16(ch);
			for (int slot = 0; slot < 64; slot++) {
				if (slot == 0) c.u16s(ch % 2 + 1, 1, 3, NONE);               // skill, points, max level, no prerequisite
				else if (slot < 5) c.u16s(19 + slot, 1, 3, NONE);            // the state skills 20-23
				else c.u16s(NONE, 0, 0, NONE);
			}
		}
		c.u16(NONE).end();

		// equipment 0-300, 301-599, 600-1024: ids below 600 add to attack, the others to defence
		String[][] equip = new String[132][];                                // kind (column 8): 0 sword, 2 spear, 3 bow, 4 gun
		// Unset rows stay null and equips writes them as blank, zero-priced entries.
		equip[0] = new String[] {"ブロンズソード", "Bronze Sword", "56", "100", "5", "0"};
		equip[1] = new String[] {"ショートボウ", "Short Bow", "57", "120", "4", "3"};
		equip[130] = new String[] {"ショートスピア", "Short Spear", "56", "120", "5", "2"};
		equip[131] = new String[] {"ハンドガン", "Handgun", "57", "200", "5", "4"};
		String[][] armour = {{"レザーアーマー", "Leather Armor", "58", "80", "3", "7"}, {"お守り", "Charm", "59", "50", "1", "9"},
				{"炎の指輪", "Fire Ring", "59", "300", "0", "9", "25", "50", "41", "0"},          // fire power 50%, adds skill 63
				{"幸運のメダル", "Fortune Medal", "59", "500", "0", "9", "21", "0", "22", "0"}};  // exp up, gold up (GBattle: double)
		// The three tables hold 301 + 299 + 425 = 1025 entries, ids 0 to 1024.
		equips(e, c = e.entry("ENTRY_05_EQUIP1", 5), equip, 301);
		equips(e, c = e.entry("ENTRY_05_EQUIP2", 5), new String[0][], 299);
		equips(e, c = e.entry("ENTRY_05_EQUIP3", 5), armour, 425);

		// 225 enemies: name, then fields 0 (a byte), 1-29, 44, 31-42 (GBattle: size, image 1 and 2,
		// shadow, animation, hp, sp, atk, def, matk, mdef, agi, luck, move, exp, gold, 4 skills,
		// 4 resistances, critical, avoid, poison, darkness, palsy, swoon resistance; 44 immobile resistance)
		c = e.entry("ENTRY_02_ENEMY", 2);
		int[] wolf = {0, 60, 61, 247, 14, 60, 0, 40, 6, 0, 4, 8, 3, 4, 10, 20, 0, 0, 0, 0, 0, 0, 0, 0, 5, 5, 0, 0, 100, 0};   // resists palsy
		int[] horned = {0, 82, 83, 247, 14, 999, 0, 400, 50, 0, 20, 30, 3, 4, 0, 0};   // beats the party
		for (int i = 0; i < 225; i++) {
			// copyOf pads with zeros to 45 fields, so short rows and unused enemies (empty array)
			// write 0 for every field left out.
			int[] f = java.util.Arrays.copyOf(i == 0 ? wolf : i == 1 ? horned : new int[0], 45);
			// Unused enemies get a literal "" name, not t(), so they add no string-table row.
			c.str(i == 0 ? e.t("ウルフ", "Wolf") : i == 1 ? e.t("一角獣", "Horned Beast") : "").u8(f[0]);
			// This writes 42 u16 fields. Slot 30 takes f[44], so f[30] is never written.
			for (int k = 1; k < 43; k++) c.u16(f[k == 30 ? 44 : k]);
		}
		c.end();

		c = e.entry("ENTRY_11_TROPHY", 11);                                  // 60 trophies; "予備" marks a spare
		// kind (0: arena wins), 0, goal, 0, flag set once claimed (400 and up are listed), 0, reward (1100: gold), amount, 0
		c.str(e.t("初勝利", "First Victory")).str(e.t("闘技場で1回勝つ。", "Win once in the arena.")).u16s(0, 0, 1, 0, 400, 0, 1100).u32(100).u16(0);
		for (int i = 1; i < 60; i++) c.str("予備").str("").u16s(0, 0, 0, 0, 0, 0, 0).u32(0).u16(0);
		c.end();

		// no skill logs; states (GBattle): row, turns, state id, name, texts on taking hold and wearing off (after a unit's name)
		c = e.entry("ENTRY_16_CONDITION", 16).u16(NONE);
		c.u16s(0, 2, 1).str(e.t("毒", "Poison")).str(e.t("は毒を受けた！", " is poisoned!")).str(e.t("の毒が消えた！", " is no longer poisoned!"));
		c.u16s(1, 1, 33).str(e.t("防御ダウン", "Defence Down")).str(e.t("の防御力が大きく下がった！", "'s defence fell sharply!"))
				.str(e.t("の防御力が元に戻った！", "'s defence is back!"));
		c.u16(NONE).end();

		c = e.entry("ENTRY_04_ITEM", 4);                                     // id, name, icon, price, type, skill, info
		c.u16(0).str(e.t("薬草", "Herb")).u16(52).u32(10).u16(1).u16(2).str(e.t("HPを回復する。", "Restores HP."));
		c.u16(1).str(e.t("狼の牙", "Wolf Fang")).u16(53).u32(20).u16(0).u16(0).str(e.t("鋭い牙。", "A sharp fang."));
		for (int i = 2; i < 13; i++) c.u16(i).str(i == 6 ? e.t("全快薬", "Full Cure") : "").u16(52).u32(0).u16(0).u16(0).str("");   // items are numbered in order
		c.u16(13).str(e.t("体力の種", "Stamina Seed")).u16(65).u32(50).u16(1).u16(0).str(e.t("体力が上がる。", "Raises stamina."));   // GMenu: 13 raises vit
		// the TCP shop's goods (GKakinData, goods id - 1000): 6, 28, 30, 113, and the boosters 110-112 (GBattle)
		String[][] tcp = {{"皮", "Hide"}, {"牙", "Fang"}, {"経験値ブースター", "EXP Booster"}, {"ゴールドブースター", "Gold Booster"},
				{"ドロップブースター", "Drop Booster"}, {"金塊", "Gold Nugget"}};
		for (int i = 14; i < 114; i++) {
			// Maps an item id to a row of tcp. For example, 28 maps to 0, 30 to 1, and 110 to 113
			// map to 2 to 5; every other id maps to -1 (nameless).
			int k = i == 28 ? 0 : i == 30 ? 1 : i >= 110 ? i - 108 : -1;
			c.u16(i).str(k < 0 ? "" : e.t(tcp[k][0], tcp[k][1])).u16(52).u32(0).u16(0).u16(0).str("");
		}
		for (int i = 114; i < 150; i++) c.u16(i).str("").u16(52).u32(0).u16(0).u16(0).str("");
		c.u16(150).str(e.t("鉄鉱石", "Iron Ore")).u16(52).u32(30).u16(0).u16(0).str(e.t("採取した鉱石。", "Ore from a mining point."));   // the Plains' mining point
		c.u16(151).str(e.t("銀鉱石", "Silver Ore")).u16(52).u32(80).u16(0).u16(0).str(e.t("採取した鉱石。", "Ore from a mining point."));
		c.u16(NONE).end();

		c = e.entry("ENTRY_19_MAP_OBJECT", 19);
		// These 250 bytes come before the place records.
		for (int i = 0; i < 250; i++) c.u8(0);
		// Each record is 6 bytes. i = 150 and 151 are the first two records of the second block of
		// 150.
		for (int i = 0; i < 35 * 150; i++) {                                 // per world-map place: id, x, y, kind
			if (i == 150) c.u16(0).u8(4).u8(4).u16(1);                       // (1: the dungeon's start cell)
			else if (i == 151) c.u16(1).u8(7).u8(2).u16(2);                  // the Plains' object 1 (an action of its area's sheet)
			else c.u16(0).u8(0).u8(0).u16(0);
		}
		c.end();

		c = e.entry("ENTRY_06_SHOP", 6);                                     // 300 slots: item id, flags to -1, 13 map columns
		int[] goods = {0, 300, 301, 430, 431, 900, 901, 902, 903};           // 430, 431: the spear and the gun
		for (int i = 0; i < 300; i++) {
			if (i < goods.length) {
				c.u16(goods[i]).u16(NONE);
				for (int m = 0; m < 13; m++) c.u16(1);
			} else {
				// An unused slot is a bare NONE, shorter than a used one.
				c.u16(NONE);
			}
		}
		c.end();

		e.entry("ENTRY_13_TAKARA", 13).u16s(2, 4, 6, 0, 0, 2, 251)          // area, tool x, y, 0 treasure: 2 herbs
				.u16s(2, 2, 4, 1, 0, 1, 3, 2, 150, 3, 151, 1).u16(NONE).end();  // (flag 2000), image; 1 mining: kind 0,
		                                                                     // 1 to 3 of 2 products (item, points)

		c = e.entry("ENTRY_18_AI", 18);                                      // 25 patterns: stays put, 5 x (tactic, weight)
		c.u16s(0, 1, 10, 0, 0, 0, 0, 0, 0, 0, 0);                           // pattern 0: moves, attacks
		for (int i = 11; i < 25 * 11; i++) c.u16(0);
		c.end();

		c = e.entry("ENTRY_09_QUEST", 9);                                    // the quest lists read 45 quests
		c.u16(1).str(e.t("狼の牙", "Wolf Fang")).u16s(1, 1).u32(1).str(e.t("狼の牙を1つ届けてほしい。", "Bring me one wolf fang."))
				.u16(1).u32(100).u16(1).u16s(1600, 1550, 1650, 1700, 0).str(e.t("草原", "Plains"));
		for (int q = 2; q <= 45; q++) {
			c.u16(q).str("").u16s(0, 0).u32(0).str("").u16(1).u32(0).u16(0).u16s(NEVER, NEVER, NEVER, NEVER, 0).str("");
		}
		c.u16(NONE).end();

		e.entry("ENTRY_15_EFFECT", 15).u16s(NONE, NONE).end();

		c = e.entry("ENTRY_17_MOVEAREA", 17);                                // per town one row: flag (5000 always passes
		for (int town = 0; town < 36; town++) {                              // and ends the rows), area or event mode,
			switch (town) {                                                  // event file, event
			case 1: c.u16s(5000, -10, 0).str(""); break;                     // Port Town: CHANGE_TOWN
			case 2: c.u16s(5000, 2, 1).str("X_EV_FREE_BTL"); break;          // the Plains: area 2, a free dungeon
			case 3: c.u16s(5000, -1, 1).str("EV_WOLF_BATTLE"); break;        // Wolf Den: evt98_system's battle
			case 4: c.u16s(5000, -1, 1).str("EV_HORN_BATTLE"); break;        // Horn Hill: a battle to lose
			default: c.u16s(5000, 0, 0).str("");                             // the world map
			}
		}
		c.end();

		// battles 0 and 1 (GBattle): area 2, bgm05; no start events; win: all enemies down, lose: all
		// allies down; unit rows: enemy id (-1: none), team, AI, tool x, y, direction, level, name,
		// group, script id, defeat event, .., drops (item, percent) x 2; sortie cells (x -1 ends).
		// Battle 0: a wolf dropping a Wolf Fang; battle 1: the horned beast next to the sortie cells.
		int[][] foes = {{0, 5, 1, 1, 100}, {1, 3, 7, 0, 0}};                // enemy, tool x, y, drop, percent
		for (int b = 0; b < 35; b++) {
			if (b >= foes.length) {
				// Battles 2 to 34 still need their names but carry only EV_FINISH and no entry
				// data.
				e.event(String.format("ENTRY_14_EV_BATTLE%02d", b)).op(1);
				continue;
			}
			int[] f = foes[b];
			c = e.entry(String.format("ENTRY_14_EV_BATTLE%02d", b), 14).u16(b).u16s(2, 5, 0).str("").str("");
			for (int n = 0; n < 5; n++) c.u16(n < 2 ? n + 1 : 0).str("").u16s(0, 0, 0, 0, 0, 0, 0).str("").u16s(0, 0, 0, 0, 0, 0);
			for (int n = 0; n < 80; n++) {
				// Only unit row 0 holds the foe; the other 79 rows carry NONE as enemy id.
				c.u16(n == 0 ? f[0] : NONE).u8(1).u8(0).u16s(f[1], f[2]).u8(0).u16(1).str("").u8(0).u16(0).str("").u8(0).u8(0).u8(0).u32(0);
				c.u16s(n == 0 ? f[3] : 0, n == 0 ? f[4] : 0, 0, 0);
				for (int k = 19; k <= 37; k++) c.u16(0);
			}
			// Sortie cells (1, 8) and (2, 8); the 18 rows after them start with x = -1.
			c.u16s(1, 8, 2, 8);
			for (int n = 2; n < 20; n++) c.u16s(NONE, 0);
			c.u16(NONE).end();
		}
		e.write("evt99_data");

		// A fresh Evt: T_ID_ numbering starts again at 1 for evt98_system.
		e = new Evt();
		c = e.event("EV_OPENING");
		c.op(10).u16(1600);                                                  // the quest can be taken
		c.op(10).u16(100);                                                   // story 0 has begun
		c.op(1042).u8(0).u16(1).op(1042).u8(1).u16(1);                       // party: characters 0 to 3 at level 1
		c.op(1042).u8(2).u16(1).op(1042).u8(3).u16(1);
		c.op(1038).u16(0).u8(3).op(1038).u16(1).u8(1).op(1038).u16(13).u8(1); // 3 herbs, 1 wolf fang, 1 seed
		c.op(1091).u16(4);                                                   // 4 skill points
		c.op(1020).str(e.t("第一章", "Chapter 1")).u16s(300, 0, 60);          // telop: y, speed, frames
		c.op(1015).u16s(0, 0, 0).u8(0);                                      // to the world map
		c.op(1);
		e.event("CHANGE_TOWN").op(1087).op(1);
		e.event("EV_WOLF_BATTLE").op(1040).u16s(0, 2, NONE, 0).op(1);        // battle 0 on area 2, party healed first
		e.event("EV_HORN_BATTLE").op(1040).u16s(1, 2, NONE, 0).op(1);        // battle 1
		e.event("X_EV_FREE_BTL").op(1034).u8(0).u16s(0, 16).op(1);           // free field (its menu can leave it): fade in
		e.write("evt98_system");

		// English text ends in a space: EnglishLineFeedConverter drops a last word with nothing after it
		e = new Evt();
		c = e.event("X_EV_NPC_TALK");
		c.op(528).u16s(0, 1, 0, 0);                                          // face 0 at position 1
		c.op(22).u16(NONE).str(e.t("レック", "Leck")).str(e.t("ようこそ、港町へ。", "Welcome to Port Town. "));
		c.op(528).u16s(1, 2, 0, 0);                                          // face 1 at position 2
		c.op(22).u16(NONE).str(e.t("ミアナ", "Miana")).str(e.t("酒場で依頼を受けられるよ。", "The tavern has requests. "));
		c.op(1058).op(1);
		e.write("evt01_data");
	}

	/**
	 * An active skill's fields after id and name, in ENTRY_03's order: active type, special type, level
	 * type, level step, weapon type, sp, scene, character action (12: skill), effect (-1: none),
	 * effect type, area, reach 1, element, element value, target (1: allies), attack type, power (%),
	 * mpower, skill type (1: magic), hit (0: 95), critical 5, 2 added states, their chance (%), icon (0: the first skill
	 * icon), log, info; element 12 is fire.
	 */
	static void skill(Code c, int sp, int target, int skillType, int power, int mpower, String info, int element) {
		// sp is the only u16 in the leading group; the other fields keep the order listed above.
		c.u8(0).u8(0).u8(0).u8(0).u8(0).u16(sp).u8(0).u16(12).u16(NONE).u16(0).u16(0).u16(1);
		c.u8(element).u16(0).u8(target).u8(0).u16(power).u16(mpower).u8(skillType).u16(0).u16(5).u16s(0, 0, 0).u16(0).u8(0).str(info);
	}

	/** A physical skill at 120% (4 SP) adding states st1 and st2 at a chance of 100%, fields as in skill(). */
	static void stateSkill(Code c, int st1, int st2, String info) {
		c.u8(0).u8(0).u8(0).u8(0).u8(0).u16(4).u8(0).u16(12).u16(NONE).u16(0).u16(0).u16(1);
		c.u8(0).u16(0).u8(0).u8(0).u16(120).u16(0).u8(0).u16(0).u16(5).u16s(st1, st2, 100).u16(0).u8(0).str(info);
	}

	/** n equipment entries: name, icon, price, power, 0, 2 effects (GCharData code, value), slot type, armour type, info. */
	static void equips(Evt e, Code c, String[][] named, int n) {
		for (int i = 0; i < n; i++) {
			// A missing or null row becomes a blank entry with price, power and kind 0.
			String[] q = i < named.length && named[i] != null ? named[i] : new String[] {"", "", "0", "0", "0", "0"};
			int[] f = new int[4];
			// Columns 6 to 9 are the two effects (code, value) and are optional; missing columns
			// stay 0. A non-number in any numeric column throws NumberFormatException.
			for (int k = 6; k < q.length; k++) f[k - 6] = Integer.parseInt(q[k]);
			c.str(q[0].isEmpty() ? "" : e.t(q[0], q[1])).u8(Integer.parseInt(q[2])).u32(Integer.parseInt(q[3]))
					.u16(Integer.parseInt(q[4])).u16(0).u8(f[0]).u16(f[1]).u8(f[2]).u16(f[3]).u8(Integer.parseInt(q[5])).u8(3).str("");
		}
		c.end();
	}

	/** One event file being written: its events (name, block table, commands) and its string table. */
	static class Evt {
		final List<String> names = new ArrayList<>();
		final List<Code> codes = new ArrayList<>();
		final List<String> strings = new ArrayList<>();

		Code event(String name) {
			Code c = new Code();
			names.add(name);
			codes.add(c);
			return c;
		}

		/** An EV_ENTRY_DATA event of the given kind; Code.end() closes it with EV_FINISH. */
		Code entry(String name, int kind) {
			return event(name).op(1000).u16(kind);
		}

		/** Adds a Japanese/English row to the string table; the script refers to it as T_ID_n. */
		String t(String ja, String en) {
			// Each row is stored as "ja\nen\n", so neither text may contain a newline.
			strings.add(ja + "\n" + en + "\n");
			// The id is 1-based: the first row added is T_ID_1.
			return "T_ID_" + strings.size();
		}

		/**
		 * HpLib_Event.setEventer's layout: u8 name count, names ending in '\n', per event u32 position
		 * (counted as if the names were absent) and u16 size, then each event: u16 block count, u16
		 * block addresses, commands. The string table: 11 header bytes, u32 count, "ja\nen\n" rows.
		 */
		void write(String file) throws IOException {
			Bin b = new Bin();
			// The count is one byte, so a file with more than 255 events would wrap.
			b.u8(names.size());
			for (String n : names) b.ascii(n + "\n");
			// One count byte plus a 6-byte row (u32 + u16) per event. For example, two events of
			// 10 and 20 bytes sit at 13 and 25.
			int pos = 1 + names.size() * 6;
			for (Code c : codes) {
				int size = 2 + c.bytes().length;
				// Sizes are stored as u16, so anything over 65535 bytes would not fit.
				if (size > 0xffff) throw new IOException(file + ": event too long");
				b.u32(pos).u16(size);
				pos += size;
			}
			for (Code c : codes) b.u16(0).raw(c.bytes());
			Files.write(RES.resolve("raw/" + file + ".bin"), b.bytes());

			// "EVSTR" padded with spaces to the 11 header bytes.
			Bin s = new Bin().ascii("EVSTR      ").u32(strings.size());
			// Table rows are UTF-8, while script strings (Code.str) are Shift_JIS.
			for (String r : strings) s.raw(r.getBytes(StandardCharsets.UTF_8));
			Files.write(RES.resolve("raw/ev_str_" + file + ".bin"), s.bytes());
		}
	}

	/** An event's command stream: 2-byte opcodes, big-endian operands, strings as u16 length + SJIS. */
	static class Code extends Bin {
		Code op(int code) { u16(code); return this; }
		/**
		 * These overrides return Code so that chains can continue with op or str after a number.
		 */
		Code u8(int v) { super.u8(v); return this; }
		Code u16(int v) { super.u16(v); return this; }
		Code u32(int v) { super.u32(v); return this; }
		Code u16s(int... v) { for (int x : v) u16(x); return this; }
		Code str(String s) {
			// The length is in bytes, not characters: each Japanese character takes 2 bytes.
			// getBytes swaps characters that SJIS cannot encode for its replacement byte.
			byte[] b = s.getBytes(java.nio.charset.Charset.forName("SJIS"));
			u16(b.length);
			raw(b);
			return this;
		}
		void end() { op(1); }
	}

	// ------------------------------------------------------------------ maps

	/**
	 * mapdata0: area 2 (the Plains) is entries 0-20: a chip set (u16 count, per chip u16 number,
	 * u8 land type, u8 animation), then 20 height layers of u16 width, u16 height, cells.
	 */
	static void mapdata() throws IOException {
		List<byte[]> entries = new ArrayList<>();
		// Two chips: numbers 0 and 1, land type 0, no animation.
		entries.add(new Bin().u16(2).u16(0).u8(0).u8(0).u16(1).u8(0).u8(0).bytes());
		for (int layer = 0; layer < 20; layer++) {
			Bin b = new Bin().u16(10).u16(10);
			// Layer 0 is filled with chip 1 and every higher layer with 0.
			for (int i = 0; i < 100; i++) b.u16(layer == 0 ? 1 : 0);
			entries.add(b.bytes());
		}
		pack("mapdata0", entries);
	}

	// ------------------------------------------------------------------ sounds

	/** A short silent sound for each name HpLib_Audio is asked for: bgm01..bgm17, se00..se59. */
	static void sounds() throws IOException {
		for (int i = 1; i <= 17; i++) Files.write(RES.resolve(String.format("drawable/bgm%02d.wav", i)), wav());
		for (int i = 0; i < 60; i++) Files.write(RES.resolve(String.format("drawable/se%02d.wav", i)), wav());
	}

	/** 0.1 s of 8 kHz 8-bit mono silence. */
	static byte[] wav() {
		// 800 samples at 8000 Hz is 0.1 s.
		int n = 800;
		Bin b = new Bin();
		// The RIFF size counts everything after its own field: 4 ("WAVE") + 24 (fmt chunk) + 8
		// (data header) + n = 36 + n.
		b.ascii("RIFF"); b.le(36 + n, 4); b.ascii("WAVE");
		// PCM, 1 channel, 8000 Hz, byte rate 8000 * 1 * 1, block align 1, 8 bits.
		b.ascii("fmt "); b.le(16, 4); b.le(1, 2); b.le(1, 2); b.le(8000, 4); b.le(8000, 4); b.le(1, 2); b.le(8, 2);
		b.ascii("data"); b.le(n, 4);
		// Unsigned 8-bit PCM is silent at 128, not 0.
		for (int i = 0; i < n; i++) b.u8(128);
		return b.bytes();
	}

	// ------------------------------------------------------------------ helpers

	static void pack(String name, List<byte[]> entries) throws IOException {
		Bin b = new Bin();
		b.u32(entries.size());
		// Offsets are absolute: the first entry starts after the 4-byte count and 8 bytes per
		// entry. For example, two entries of 10 and 20 bytes sit at 20 and 30.
		int pos = 4 + entries.size() * 8;
		for (byte[] e : entries) {
			b.u32(pos);
			b.u32(e.length);
			pos += e.length;
		}
		for (byte[] e : entries) b.raw(e);
		Files.write(RES.resolve("raw/" + name + ".bin"), b.bytes());
	}

	/** Entry names of a pack by index, from the GMainHeader constants prefix_name = index. */
	static String[] consts(String prefix) throws IOException {
		// Integer.decode accepts both the decimal and the 0x values matched here.
		Pattern p = Pattern.compile("\\b" + prefix + "_(\\w+)\\s*=\\s*(0x[0-9A-Fa-f]+|\\d+)\\s*;");
		List<String> names = new ArrayList<>();
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(SRC, "GMainHeader*.java")) {
			for (Path f : ds) {
				Matcher m = p.matcher(Files.readString(f));
				while (m.find()) {
					// max_length is a count, not an entry.
					if (m.group(1).equals("max_length")) continue;
					int i = Integer.decode(m.group(2));
					while (names.size() <= i) names.add("");
					// If two files give the same index, the one read last wins, and the directory
					// order is not fixed.
					names.set(i, m.group(1));
				}
			}
		}
		return names.toArray(new String[0]);
	}

	/** The string literals of a String[] field of GMain (in any of its source files). */
	static String[] names(String field) throws IOException {
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(SRC, "GMain*.java")) {
			for (Path f : ds) {
				// field goes into the pattern unquoted, and [^}]* stops at the first '}'. Only the
				// first file that holds the field is used.
				Matcher m = Pattern.compile(field + "\\s*=\\s*\\{([^}]*)\\}").matcher(Files.readString(f));
				if (m.find()) {
					List<String> r = new ArrayList<>();
					Matcher q = Pattern.compile("\"([^\"]*)\"").matcher(m.group(1));
					while (q.find()) r.add(q.group(1));
					return r.toArray(new String[0]);
				}
			}
		}
		throw new IOException(field + " not found");
	}

	/** A big-endian byte writer (little-endian only for the WAV header). */
	static class Bin {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		/**
		 * ByteArrayOutputStream.write keeps only the low 8 bits, so NONE (-1) comes out as FF, FF
		 * FF or FF FF FF FF depending on width.
		 */
		Bin u8(int v) { out.write(v); return this; }
		Bin u16(int v) { return u8(v >> 8).u8(v); }
		Bin u32(int v) { return u16(v >> 16).u16(v); }
		Bin raw(byte[] b) { out.write(b, 0, b.length); return this; }
		Bin le(int v, int n) { for (int i = 0; i < n; i++) u8(v >> (8 * i)); return this; }
		Bin ascii(String s) { return raw(s.getBytes(StandardCharsets.US_ASCII)); }
		byte[] bytes() { return out.toByteArray(); }
	}
}
