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
		Files.createDirectories(RES.resolve("drawable"));
		Files.createDirectories(RES.resolve("raw"));
		art();
		sounds();
		anims();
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
			image("shop_bg" + i, 480, 320, hue("shop" + i, 0.4f, 0.5f), null);
			image("shop_bg" + i + "_mini", 240, 160, hue("shop" + i, 0.4f, 0.5f), null);
		}
		image("bt_mini_bg0", 480, 320, new Color(80, 100, 60), null);
		// map sprites: the two party members, the enemy, the shadow and the grave marker
		String[] obj = names("obj_img_name_str");
		for (int i : new int[] {0, 1, 2, 3, 60, 61, 247, 251}) {
			image(obj[i], 64, 64, hue(obj[i], 0.6f, 0.8f), null);
		}
		// faces of the two party members: base, five eye overlays and the mini face
		String[] eyes = {"1normal", "2ikari", "3naki", "4warai", "5sp"};
		for (int f = 0; f < 2; f++) {
			String id = "face_0" + f;
			image(id + "_0base", 300, 450, hue(id, 0.3f, 0.8f), null);
			image(id + "_0base_mini", 96, 96, hue(id, 0.3f, 0.8f), null);
			for (String e : eyes) {
				image(id + "_" + e, 150, 150, hue(id + e, 0.5f, 0.9f), null);
			}
		}
		png(RES.resolve("drawable/face_none.png"), new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB));

		imagePack("img_title", consts("titleimg"));
		imagePack("img_system", consts("system"));
		Files.copy(RES.resolve("raw/img_system.bin"), RES.resolve("raw/img_system_e.bin"),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		imagePack("img_system2", consts("system2"));
		imagePack("img_icon", consts("iconimg"));
		imagePack("img_mapworld", consts("mapworld"));
		imagePack("img_effect", consts("effectimg"));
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
			entries.add(png(wh[0], wh[1], colour(n), word(n)));
		}
		pack(pack, entries);
	}

	/** Entry sizes as the code draws them. */
	static int[] size(String pack, String n) {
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
		if (n.matches(".*_(ON|on)")) return new Color(235, 150, 40);
		if (n.matches(".*_(OFF|off)")) return new Color(60, 90, 150);
		if (n.matches(".*(window|frame|sheet|block).*")) return new Color(30, 40, 80);
		if (n.matches(".*(gauge|bar|hp_).*")) return new Color(60, 170, 80);
		if (n.matches(".*(mp_|sp_).*")) return new Color(60, 110, 220);
		return hue(n, 0.5f, 0.75f);
	}

	static Color hue(String s, float sat, float bri) {
		return Color.getHSBColor(Math.floorMod(s.hashCode(), 360) / 360f, sat, bri);
	}

	/** The word on a control whose image carries its label (the code draws no text over it). */
	static String word(String n) {
		if (!n.matches(".*(font|_yes|_no_|ui_title|title_menu|touch_start|title_contact|title_botton|shop_(buy|sale|weapon|armor|shop_armor)|battle_(ok|back)|uketoru|fight_font).*")) {
			return null;
		}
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
			do {
				g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
				fm = g.getFontMetrics();
			} while (fm.stringWidth(word) > w - 4 && --size > 6);
			boolean light = c.getRed() * 3 + c.getGreen() * 6 + c.getBlue() > 1400;
			g.setColor(light ? Color.BLACK : Color.WHITE);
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
		b.u16(1).u8(0).u16(-16).u16(-16).u8(0).u8(0);                  // sprites: module, x, y, flip, image
		b.u8(actions);
		for (int i = 0; i < actions; i++) b.u16(0).u8(loop).u8(0).u8(0); // actions: sequence start, loop
		b.u16(loop).u8(0).u8(loop);                                    // sequence: frame 0, loop times
		return b.bytes();
	}

	// ------------------------------------------------------------------ sounds

	/** A short silent sound for each name HpLib_Audio is asked for: bgm01..bgm17, se00..se59. */
	static void sounds() throws IOException {
		for (int i = 1; i <= 17; i++) Files.write(RES.resolve(String.format("drawable/bgm%02d.wav", i)), wav());
		for (int i = 0; i < 60; i++) Files.write(RES.resolve(String.format("drawable/se%02d.wav", i)), wav());
	}

	/** 0.1 s of 8 kHz 8-bit mono silence. */
	static byte[] wav() {
		int n = 800;
		Bin b = new Bin();
		b.ascii("RIFF"); b.le(36 + n, 4); b.ascii("WAVE");
		b.ascii("fmt "); b.le(16, 4); b.le(1, 2); b.le(1, 2); b.le(8000, 4); b.le(8000, 4); b.le(1, 2); b.le(8, 2);
		b.ascii("data"); b.le(n, 4);
		for (int i = 0; i < n; i++) b.u8(128);
		return b.bytes();
	}

	// ------------------------------------------------------------------ helpers

	static void pack(String name, List<byte[]> entries) throws IOException {
		Bin b = new Bin();
		b.u32(entries.size());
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
		Pattern p = Pattern.compile("\\b" + prefix + "_(\\w+)\\s*=\\s*(0x[0-9A-Fa-f]+|\\d+)\\s*;");
		List<String> names = new ArrayList<>();
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(SRC, "GMainHeader*.java")) {
			for (Path f : ds) {
				Matcher m = p.matcher(Files.readString(f));
				while (m.find()) {
					if (m.group(1).equals("max_length")) continue;
					int i = Integer.decode(m.group(2));
					while (names.size() <= i) names.add("");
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
		Bin u8(int v) { out.write(v); return this; }
		Bin u16(int v) { return u8(v >> 8).u8(v); }
		Bin u32(int v) { return u16(v >> 16).u16(v); }
		Bin raw(byte[] b) { out.write(b, 0, b.length); return this; }
		Bin le(int v, int n) { for (int i = 0; i < n; i++) u8(v >> (8 * i)); return this; }
		Bin ascii(String s) { return raw(s.getBytes(StandardCharsets.US_ASCII)); }
		byte[] bytes() { return out.toByteArray(); }
	}
}
