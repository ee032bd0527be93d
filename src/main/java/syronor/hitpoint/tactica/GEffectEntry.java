/*
 * Runs a fixed-size pool of timed visual effects and the sprite chips they spawn.
 * SetEntryAnimeData loads per-kind scripts and anime sets from a GEvent stream, and EntryEffect
 * claims one of 30 effect slots. Each EffectProc call advances every live effect's frame counter,
 * plays sounds or spawns chips when a script entry's frame matches, moves every chip in
 * EffectChipProc, and retires effects whose script is done and whose chips are gone. drawEffect
 * and drawExEffect render the two chip types, and EFDamage_check lists effects that reach their
 * damage frame. All state lives in parallel short and float tables indexed by the constants below,
 * with an IMG of -2 marking a free chip.
 */
package syronor.hitpoint.tactica;

import jp.co.cymevan.library.HpLib_AnimeData;

public class GEffectEntry {
    public static final int EF_HITFLAG_MAX = 30;
    public static final int EFCHIP_MAX = 90;
    public static final int EFCHIP_STATUS_MAX = 14;
    public static final int EFCHIP_POS_STATUS_MAX = 24;
    public static final int EFFECT_MAX = 30;
    public static final int EFFECT_STATUS_MAX = 15;
    /**
     * Column indices into each effect row, not in declaration order (EFFECT_REVERSE_FLG is 11,
     * EFFECT_DAMAGE_F is 12); column 5 is filled with -1 by EntryEffect and passed to EntryEfChip
     * as the chip master.
     */
    public static final int EFFECT_LIVE = 0;
    public static final int EFFECT_KIND = 1;
    public static final int EFFECT_COUNT = 2;
    public static final int EFFECT_X = 3;
    public static final int EFFECT_Y = 4;
    public static final int EFFECT_DISP = 5;
    public static final int EFFECT_TAR_CHAR = 6;
    public static final int EFFECT_USE_CHAR = 7;
    public static final int EFFECT_SKILL_NO = 8;
    public static final int EFFECT_DAM = 9;
    public static final int EFFECT_ANIME = 10;
    public static final int EFFECT_DAMAGE_F = 12;
    public static final int EFFECT_REVERSE_FLG = 11;
    public static final int EFFECT_SKILL_ID = 13;
    public static final int EFFECT_LAYER = 14;
    public static final int EFFECT_MASS_X = 16;
    public static final int EFFECT_MASS_Y = 17;
    public static final int EFFECT_SCALE = 18;
    public static final int EFFECT_SE_OFF = 19;
    /**
     * The EFCHIP_ constants share values because some index efChip rows and others index efChipPos
     * rows: ALPHA, ALPHA_V, ALPHA_A, SCALE, SCALE_V, SCALE_A and the POS_ and ROT_ names are used
     * on efChipPos, while IMG, XML, ANIME, ID, REVERSE_FLG, ADD_FLG, IMAGE_TYPE, USED_COUNT and
     * CAL_TYPE are used on efChip. That is why EFCHIP_SCALE and EFCHIP_CAL_TYPE can both be 12
     * without clashing.
     */
    public static final int EFCHIP_IMG = 0;
    public static final int EFCHIP_XML = 1;
    public static final int EFCHIP_ANIME = 2;
    public static final int EFCHIP_MASTER = 3;
    public static final int EFCHIP_SIZE = 4;
    public static final int EFCHIP_TIMER = 5;
    public static final int EFCHIP_ALPHA_V = 10;
    public static final int EFCHIP_ALPHA_A = 11;
    public static final int EFCHIP_SCALE = 12;
    public static final int EFCHIP_USED_COUNT = 13;
    public static final int EFCHIP_ID = 7;
    public static final int EFCHIP_EF_ID = 8;
    public static final int EFCHIP_ALPHA = 9;
    public static final int EFCHIP_ADD_FLG = 10;
    public static final int EFCHIP_REVERSE_FLG = 9;
    public static final int EFCHIP_IMAGE_TYPE = 11;
    public static final int EFCHIP_SCALE_V = 13;
    public static final int EFCHIP_SCALE_A = 14;
    public static final int EFCHIP_POS_X = 0;
    public static final int EFCHIP_POS_Y = 1;
    public static final int EFCHIP_POS_Z = 2;
    public static final int EFCHIP_POS_VX = 3;
    public static final int EFCHIP_POS_VY = 4;
    public static final int EFCHIP_POS_VZ = 5;
    public static final int EFCHIP_POS_AX = 6;
    public static final int EFCHIP_POS_AY = 7;
    public static final int EFCHIP_POS_AZ = 8;
    public static final int EFCHIP_ROT_X = 15;
    public static final int EFCHIP_ROT_Y = 16;
    public static final int EFCHIP_ROT_Z = 17;
    public static final int EFCHIP_ROT_VX = 18;
    public static final int EFCHIP_ROT_VY = 19;
    public static final int EFCHIP_ROT_VZ = 20;
    public static final int EFCHIP_ROT_AX = 21;
    public static final int EFCHIP_ROT_AY = 22;
    public static final int EFCHIP_ROT_AZ = 23;
    public static final int EFCHIP_COUNT = 6;
    public static final int EFCHIP_CAL_TYPE = 12;
    /**
     * Columns of an efcAnimeSet row: image index, anime-data index, and the blend flag later
     * stored as EFCHIP_ADD_FLG.
     */
    public static final int eani_img = 0;
    public static final int eani_xml = 1;
    public static final int eani_flg = 2;
    public static final int eani_max = 3;
    public boolean active;
    public short[][] efcAnimeSet;
    /**
     * Per-kind script: [0] holds the entry count and [1] the damage frame. Then come five shorts
     * per entry starting at 2+5e (trigger frame, code, anime or constant row, x offset, y offset).
     * The layer id sits right after the last entry, at [count*5+2].
     */
    public short[][] efcEntryData;
    public short[][] effect;
    public short[][] efChip;
    public float[][] efChipPos;
    public int[] efHitFlag;
    /**
     * Slots found by EFDamage_check, padded with -1; ef_damage_count says how many are valid, at
     * most EFFECT_MAX.
     */
    public int[] ef_damage = new int[50];
    public int ef_damage_count;
    /**
     * Scale per effect slot, set by EntryEffect and applied to the starting offsets of its chips.
     */
    public float[] efffect_scale;
    /**
     * Scaled copies of the x/y offsets in efcEntryData, kept per kind rather than per slot, so the
     * most recent EntryEffect of a kind sets the offsets used by every live effect of that kind.
     */
    public short[][] efcEntryData_add_Pos;

    /**
     * Allocates every table at its fixed size; effect rows have 30 columns and chip rows 90, more
     * than the named columns use, and init then marks every slot free.
     */
    GEffectEntry() {
        this.efcAnimeSet = new short[400][eani_max];
        this.efcEntryData = new short[400][256];
        this.effect = new short[EFFECT_MAX][30];
        this.efChip = new short[EFCHIP_MAX][90];
        this.efChipPos = new float[EFCHIP_MAX][EFCHIP_POS_STATUS_MAX];
        this.efHitFlag = new int[EF_HITFLAG_MAX];
        this.ef_damage_count = 0;
        this.efffect_scale = new float[EFFECT_MAX];
        this.efcEntryData_add_Pos = new short[400][256];
        this.init();
    }

    /**
     * Returns true only when no script entry other than a sound is still pending for the effect in
     * slot and no live chip names slot as its owner. It repeats the test EffectProc uses to retire
     * effects, but changes nothing.
     */
    public boolean EFAnime_end_check(int slot) {
        int index;
        boolean ended = false;
        for (index = 0; index < this.efcEntryData[this.effect[slot][EFFECT_KIND]][0]; ++index) {
            // Entries whose frame has already passed are skipped; e.g. at count 5 an entry at
            // frame 3 is done, while an entry at frame 8 that is not a sound (code below 1000, or
            // 2000 and above) stops the scan.
            if (this.effect[slot][EFFECT_COUNT] > this.efcEntryData[this.effect[slot][EFFECT_KIND]][index * 5 + 2]) continue;
            if (1000 > this.efcEntryData[this.effect[slot][EFFECT_KIND]][index * 5 + 3]) break;
            if (this.efcEntryData[this.effect[slot][EFFECT_KIND]][index * 5 + 3] >= 2000) break;
        }
        if (index >= this.efcEntryData[this.effect[slot][EFFECT_KIND]][0]) {
            // Searches for a live chip owned by slot; reaching EFCHIP_MAX means none exists.
            for (index = 0; index < EFCHIP_MAX && (this.efChip[index][EFCHIP_IMG] == -2 || this.efChip[index][EFCHIP_ID] != slot); ++index) {
            }
            if (index < EFCHIP_MAX) {
                return ended;
            }
            ended = true;
        }
        return ended;
    }

    /**
     * Rebuilds ef_damage from scratch on each call, so it lists only effects whose counter equals
     * their kind's damage frame right now; e.g. damage frame 12 matches only while EFFECT_COUNT is
     * exactly 12.
     */
    public void EFDamage_check() {
        this.ef_damage_count = 0;
        for (int i = 0; i < 50; ++i) {
            this.ef_damage[i] = -1;
        }
        for (int i = 0; i < EFFECT_MAX; ++i) {
            // Dead effects, effects without EFFECT_DAMAGE_F, and delayed effects with a negative
            // counter are never listed.
            if (this.effect[i][EFFECT_LIVE] == 0 || this.effect[i][EFFECT_DAMAGE_F] == 0 || this.effect[i][EFFECT_COUNT] < 0) continue;
            short kind = this.effect[i][EFFECT_KIND];
            short damageFrame = this.efcEntryData[kind][1];
            GMain.debug_Log3("EF count:" + this.effect[i][EFFECT_COUNT]);
            GMain.debug_Log3("EFdamage count id:" + i);
            if (this.effect[i][EFFECT_COUNT] != damageFrame) continue;
            GMain.debug_Log("\u30c0\u30e1\u30fc\u30b8\u3042\u308a count:" + this.effect[i][EFFECT_COUNT]);
            GMain.debug_Log("\u30c0\u30e1\u30fc\u30b8\u3042\u308a id:" + i);
            this.ef_damage[this.ef_damage_count] = i;
            ++this.ef_damage_count;
        }
    }

    /**
     * Advances every effect one frame. Effects past frame 120 are killed, and negative counters
     * are only incremented as a delay. From frame 0 upward, each script entry whose frame equals
     * the counter fires once before the counter moves on. Chips are then stepped, and finally
     * effects whose script and chips are both finished are freed.
     */
    public void EffectProc(GMain gMain, HpLib_AnimeData[] hpLib_AnimeDataArray) {
        for (int i = 0; i < EFFECT_MAX; ++i) {
            if (this.effect[i][EFFECT_LIVE] == 0) continue;
            // Starting from EntryEffect's 0, a counter reaches 121 after 121 calls, and the effect
            // is dropped on the next call even if its chips are alive. Those chips keep being
            // stepped by EffectChipProc until their own end rule.
            if (this.effect[i][EFFECT_COUNT] > 120) {
                this.effect[i][EFFECT_LIVE] = 0;
                continue;
            }
            if (this.effect[i][EFFECT_COUNT] >= 0) {
                int x;
                int animeSet;
                int entry;
                int anime;
                for (entry = 0; entry < this.efcEntryData[this.effect[i][EFFECT_KIND]][0]; ++entry) {
                    if (this.effect[i][EFFECT_COUNT] != this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 2]) continue;
                    animeSet = this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3];
                    // entry codes 1000-1999 play a sound, 2000-2999 spawn an extended chip
                    if (1000 <= this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] && this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] < 2000) {
                        // A nonzero EFFECT_SE_OFF mutes only the sound entries; e.g. code 1003
                        // would otherwise play sound 3.
                        if (this.effect[i][EFFECT_SE_OFF] != 0) continue;
                        gMain.soundIn(animeSet - 1000 + 0);
                        continue;
                    }
                    if (2000 <= this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] && this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] < 3000) {
                        // Extended entries name their anime set as code minus 2000, so 2005 uses
                        // efcAnimeSet[5]; codes below 1000 name the set directly.
                        animeSet -= 2000;
                    }
                    anime = this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3 + 1];
                    // Offsets come from efcEntryData_add_Pos, which are already multiplied by the
                    // scale passed to EntryEffect.
                    x = this.effect[i][EFFECT_X] + this.efcEntryData_add_Pos[this.effect[i][EFFECT_KIND]][entry * 5 + 3 + 2];
                    int y = this.effect[i][EFFECT_Y] + this.efcEntryData_add_Pos[this.effect[i][EFFECT_KIND]][entry * 5 + 3 + 3];
                    int addFlg = this.efcAnimeSet[animeSet][eani_flg];
                    if (2000 <= this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] && this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] < 3000) {
                        // Extended chips start at anime 0; the entry's anime value selects an
                        // efExConstData row instead.
                        anime = 0;
                    }
                    this.efChip[i][EFCHIP_CAL_TYPE] = 0;
                    // Each chip records effect slot i as its owner, which the end checks and
                    // drawEffect's layer test rely on; effect column 5 is passed as master and 10
                    // as timer.
                    int chip = this.EntryEfChip(hpLib_AnimeDataArray, this.efcAnimeSet[animeSet][eani_img], this.efcAnimeSet[animeSet][eani_xml], anime, 0, x, y, this.effect[i][5], 10, animeSet, this.effect[i][EFFECT_REVERSE_FLG], i, addFlg);
                    // If all 90 chips are busy, the entry is lost for good, because the counter
                    // moves past its frame.
                    if (chip < 0) continue;
                    if (2000 <= this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] && this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3] < 3000) {
                        anime = this.efcEntryData[this.effect[i][EFFECT_KIND]][entry * 5 + 3 + 1];
                        // The first three constants offset x, y and z. The rest overwrite the
                        // velocity, acceleration, alpha, scale and rotation fields, replacing the
                        // velocities EntryEfChip took from actionData.
                        for (int field = 0; field < 3; ++field) {
                            this.efChipPos[chip][0 + field] = this.efChipPos[chip][0 + field] + GEffectEntryHeader.efExConstData[anime][0 + field];
                        }
                        for (int field = 3; field < EFCHIP_POS_STATUS_MAX; ++field) {
                            this.efChipPos[chip][0 + field] = GEffectEntryHeader.efExConstData[anime][0 + field];
                        }
                        // IMAGE_TYPE 1 hands the chip to drawExEffect and to the alpha, scale and
                        // lifetime end rule in EffectChipProc.
                        this.efChip[chip][EFCHIP_IMAGE_TYPE] = 1;
                        this.efChip[chip][EFCHIP_CAL_TYPE] = (short)anime;
                        continue;
                    }
                    // Normal chips keep EntryEfChip's velocities and take their scale and alpha
                    // curves from efNormalConstData. Only the starting offset is scaled, e.g. an
                    // offset of 20 at scale 0.5 moves the chip 10 units.
                    this.efChipPos[chip][EFCHIP_SCALE] = GEffectEntryHeader.efNormalConstData[anime][6];
                    this.efChipPos[chip][EFCHIP_SCALE_V] = GEffectEntryHeader.efNormalConstData[anime][7];
                    this.efChipPos[chip][EFCHIP_SCALE_A] = GEffectEntryHeader.efNormalConstData[anime][8];
                    this.efChipPos[chip][EFCHIP_ALPHA] = GEffectEntryHeader.efNormalConstData[anime][3];
                    this.efChipPos[chip][EFCHIP_ALPHA_V] = GEffectEntryHeader.efNormalConstData[anime][4];
                    this.efChipPos[chip][EFCHIP_ALPHA_A] = GEffectEntryHeader.efNormalConstData[anime][5];
                    this.efChipPos[chip][EFCHIP_POS_X] = this.efChipPos[chip][EFCHIP_POS_X] + GEffectEntryHeader.efNormalConstData[anime][0] * this.efffect_scale[i];
                    this.efChipPos[chip][EFCHIP_POS_Y] = this.efChipPos[chip][EFCHIP_POS_Y] + GEffectEntryHeader.efNormalConstData[anime][1] * this.efffect_scale[i];
                    this.efChipPos[chip][EFCHIP_POS_Z] = this.efChipPos[chip][EFCHIP_POS_Z] + GEffectEntryHeader.efNormalConstData[anime][2] * this.efffect_scale[i];
                }
                // The counter advances only after entries fire, so entries at frame 0 fire on the
                // first call after EntryEffect.
                this.effect[i][EFFECT_COUNT]++;
                continue;
            }
            // A negative counter is a start delay: from -3, frame-0 entries fire on the fourth
            // call.
            this.effect[i][EFFECT_COUNT]++;
        }
        this.EffectChipProc(gMain, hpLib_AnimeDataArray);
        for (int i = 0; i < EFFECT_MAX; ++i) {
            if (this.effect[i][EFFECT_LIVE] == 0) continue;
            int index = 0;
            while (index < this.efcEntryData[this.effect[i][EFFECT_KIND]][0]) {
                // Same pending-entry test as EFAnime_end_check. Running it after EffectChipProc
                // means chips that ended this frame no longer keep their effect alive.
                if (this.effect[i][EFFECT_COUNT] <= this.efcEntryData[this.effect[i][EFFECT_KIND]][index * 5 + 2] && (1000 > this.efcEntryData[this.effect[i][EFFECT_KIND]][index * 5 + 3] || this.efcEntryData[this.effect[i][EFFECT_KIND]][index * 5 + 3] >= 2000)) break;
                ++index;
            }
            if (index < this.efcEntryData[this.effect[i][EFFECT_KIND]][0]) continue;
            for (index = 0; index < EFCHIP_MAX && (this.efChip[index][EFCHIP_IMG] == -2 || this.efChip[index][EFCHIP_ID] != i); ++index) {
            }
            if (index < EFCHIP_MAX) continue;
            this.effect[i][EFFECT_LIVE] = 0;
        }
    }

    /**
     * Claims the first chip that is free (IMG -2 or below) and whose USED_COUNT has run down,
     * fills it from the arguments, and returns its index, or -1 when no chip qualifies.
     */
    public int EntryEfChip(HpLib_AnimeData[] hpLib_AnimeDataArray, int img, int xml, int anime, int size, int x, int y, int master, int timer, int efId, int reverse, int owner, int addFlg) {
        int chip = 0;
        while (chip < EFCHIP_MAX) {
            if (this.efChip[chip][EFCHIP_USED_COUNT] > 0 || this.efChip[chip][EFCHIP_IMG] > -2) {
                ++chip;
                continue;
            }
            GMain.debug_Log("\u25a0Entry EfChip[" + chip + "] in img:" + img + " xml:" + xml + " anm:" + anime + "[" + x + "/" + y + "]");
            this.efChip[chip][EFCHIP_IMG] = (short)img;
            this.efChip[chip][EFCHIP_XML] = (short)xml;
            this.efChip[chip][EFCHIP_ANIME] = (short)anime;
            this.efChip[chip][EFCHIP_SIZE] = (short)size;
            this.efChip[chip][EFCHIP_MASTER] = (short)master;
            // COUNT -1 makes EffectChipProc skip motion on the chip's first step and only bring
            // the counter to 0.
            this.efChip[chip][EFCHIP_COUNT] = -1;
            this.efChip[chip][EFCHIP_TIMER] = (short)timer;
            this.efChip[chip][EFCHIP_ID] = (short)owner;
            this.efChip[chip][EFCHIP_EF_ID] = (short)efId;
            this.efChip[chip][EFCHIP_REVERSE_FLG] = (short)reverse;
            this.efChip[chip][EFCHIP_ADD_FLG] = (short)addFlg;
            // USED_COUNT 120 is the extended chips' lifetime in EffectChipProc calls. It also
            // keeps the row from being reclaimed until it counts down, unless the normal-chip end
            // path zeroes it.
            this.efChip[chip][EFCHIP_USED_COUNT] = 120;
            this.efChipPos[chip][EFCHIP_POS_X] = x;
            this.efChipPos[chip][EFCHIP_POS_Y] = y;
            this.efChipPos[chip][EFCHIP_POS_Z] = 0.0f;
            // Each anime has six actionData values, and values 2 to 5 give the starting x/y
            // velocity and acceleration; e.g. anime 3 reads indices 20 to 23.
            this.efChipPos[chip][EFCHIP_POS_VX] = hpLib_AnimeDataArray[xml].actionData[anime * 6 + 2];
            this.efChipPos[chip][EFCHIP_POS_VY] = hpLib_AnimeDataArray[xml].actionData[anime * 6 + 3];
            this.efChipPos[chip][EFCHIP_POS_VZ] = 0.0f;
            this.efChipPos[chip][EFCHIP_POS_AX] = hpLib_AnimeDataArray[xml].actionData[anime * 6 + 4];
            this.efChipPos[chip][EFCHIP_POS_AY] = hpLib_AnimeDataArray[xml].actionData[anime * 6 + 5];
            this.efChipPos[chip][EFCHIP_POS_AZ] = 0.0f;
            this.efChip[chip][EFCHIP_IMAGE_TYPE] = 0;
            this.efChip[chip][EFCHIP_CAL_TYPE] = 0;
            // Fields 9 onward (alpha, scale, rotation and their rates) start at zero; EffectProc
            // sets alpha and scale afterwards.
            int field = 9;
            while (field < EFCHIP_POS_STATUS_MAX) {
                this.efChipPos[chip][field] = 0.0f;
                ++field;
            }
            return chip;
        }
        return -1;
    }

    /**
     * Claims the first dead effect slot and returns it, or -1 when all 30 are live; a negative
     * kind registers nothing and returns 0.
     */
    public int EntryEffect(int kind, int x, int y, float scale) {
        if (kind >= 0) {
            int slot = 0;
            while (slot < EFFECT_MAX) {
                if (this.effect[slot][EFFECT_LIVE] == 0) {
                    this.effect[slot][EFFECT_LIVE] = 1;
                    this.effect[slot][EFFECT_KIND] = (short)kind;
                    this.effect[slot][EFFECT_COUNT] = 0;
                    this.effect[slot][EFFECT_X] = (short)x;
                    this.effect[slot][EFFECT_Y] = (short)y;
                    this.effect[slot][5] = -1;
                    this.effect[slot][EFFECT_DAMAGE_F] = 0;
                    // The layer id is stored right after the last script entry, at index
                    // count*5+2.
                    this.effect[slot][EFFECT_LAYER] = this.efcEntryData[kind][this.efcEntryData[kind][0] * 5 + 2];
                    // Columns not written here, such as EFFECT_REVERSE_FLG and EFFECT_TAR_CHAR,
                    // keep the slot's earlier values.
                    this.effect[slot][EFFECT_SE_OFF] = 0;
                    this.efffect_scale[slot] = scale;
                    int entry = 0;
                    while (entry < this.efcEntryData[this.effect[slot][EFFECT_KIND]][0]) {
                        // Offsets are scaled with truncation toward zero, e.g. 7 * 1.5 = 10.5
                        // becomes 10.
                        this.efcEntryData_add_Pos[this.effect[slot][EFFECT_KIND]][entry * 5 + 3 + 2] = (short)(this.efcEntryData[this.effect[slot][EFFECT_KIND]][entry * 5 + 3 + 2] * scale);
                        this.efcEntryData_add_Pos[this.effect[slot][EFFECT_KIND]][entry * 5 + 3 + 3] = (short)(this.efcEntryData[this.effect[slot][EFFECT_KIND]][entry * 5 + 3 + 3] * scale);
                        ++entry;
                    }
                    GMain.debug_Log("\u25a0EntryEffect:efNo:" + kind + " index:" + slot + " x:" + this.effect[slot][EFFECT_X] + " y:" + this.effect[slot][EFFECT_Y]);
                    GMain.debug_Log("\u25cb\u25cb\u25cb\u25a0EFFECT_LAYER:eflayer:" + this.effect[slot][EFFECT_LAYER]);
                    break;
                }
                ++slot;
            }
            if (slot >= EFFECT_MAX) {
                return -1;
            }
            return slot;
        }
        return 0;
    }

    /**
     * Reads two sections from gEvent, each ended by -1. The first holds anime-set records (index,
     * image, anime-data index, one-byte blend flag). The second holds script records (kind, damage
     * frame, up to 256 values ending at 30000, then the layer id).
     */
    public void SetEntryAnimeData(GEvent gEvent) {
        int index;
        int readCount;
        int setCount = 0;
        short[] header = new short[2];
        GMain.debug_Log("\u25a0ef dat");
        while (true) {
            header[0] = (short)gEvent.readEvent(2);
            GMain.debug_Log("ef dat[" + header[0] + "]");
            if (header[0] == -1) break;
            index = header[0];
            this.efcAnimeSet[index][eani_img] = (short)gEvent.readEvent(2);
            this.efcAnimeSet[index][eani_xml] = (short)gEvent.readEvent(2);
            // The flag is narrowed to byte, so values 128 to 255 are stored as negatives.
            this.efcAnimeSet[index][eani_flg] = (byte)gEvent.readEvent(1);
            GMain.debug_Log("img:" + this.efcAnimeSet[index][eani_img] + " xml:" + this.efcAnimeSet[index][eani_xml] + " flg:" + this.efcAnimeSet[index][eani_flg]);
            ++setCount;
        }
        GMain.debug_Log("\u25a0entry ef dataas");
        short[] data = new short[256];
        while (true) {
            header[0] = (short)gEvent.readEvent(2);
            GMain.debug_Log("entry ef[" + header[0] + "]");
            if (header[0] == -1) break;
            header[1] = (short)gEvent.readEvent(2);
            // The 30000 sentinel is read but not stored; readCount ends as the number of values
            // before it.
            for (readCount = 0; readCount < 256; ++readCount) {
                data[readCount] = (short)gEvent.readEvent(2);
                if (data[readCount] != 30000) continue;
                break;
            }
            // The entry count is readCount / 5 truncated, e.g. 10 values give 2 entries, stored at
            // indices 2 to 11.
            this.efcEntryData[header[0]][0] = (short)(readCount / 5);
            this.efcEntryData[header[0]][1] = header[1];
            GMain.debug_Log("entry[" + header[0] + "] efNum[" + readCount + "]");
            for (index = 0; index < readCount; ++index) {
                GMain.debug_Log("entry efData[" + index + "]:" + data[index]);
                this.efcEntryData[header[0]][index + 2] = data[index];
            }
            // The layer id lands at readCount + 2, which is where EntryEffect looks (count*5+2)
            // when readCount is a multiple of 5.
            this.efcEntryData[header[0]][index + 2] = (short)gEvent.readEvent(2);
            GMain.debug_Log("\u25a0LAYER_id;" + this.efcEntryData[header[0]][index + 2]);
        }
    }

    /**
     * Draws the normal chips (IMAGE_TYPE 0) at their position minus the offsets, truncated to int.
     */
    public void drawEffect(GMain gMain, int offsetX, int offsetY, int layer, int slot, float scale) {
        for (int i = 0; i < EFCHIP_MAX; ++i) {
            float chipScale;
            int drawY;
            int drawX;
            // Only normal chips on the given layer are drawn; on layer 1 only the chips of the
            // effect in slot are drawn.
            if (this.efChip[i][EFCHIP_IMG] == -2 || this.efChip[i][EFCHIP_IMAGE_TYPE] != 0 || this.effect[this.efChip[i][EFCHIP_ID]][EFFECT_LAYER] != layer || this.effect[this.efChip[i][EFCHIP_ID]][EFFECT_LAYER] == 1 && this.efChip[i][EFCHIP_ID] != slot) continue;
            drawX = (int)(this.efChipPos[i][EFCHIP_POS_X] - offsetX);
            drawY = (int)(this.efChipPos[i][EFCHIP_POS_Y] - offsetY);
            // EFCHIP_SCALE is applied as an offset from 1.0 added to the caller's scale, e.g. chip
            // scale 1.5 with scale 2.0 draws at 2.5.
            chipScale = this.efChipPos[i][EFCHIP_SCALE] - 1.0f;
            gMain.g.setImageScale(chipScale + scale);
            gMain.g.setBlendMode(this.efChip[i][EFCHIP_ADD_FLG]);
            gMain.DrawEffectImage(this.efChip[i][EFCHIP_IMG], this.efChip[i][EFCHIP_XML], drawX - 0, drawY - 0, this.efChip[i][EFCHIP_ANIME], this.efChip[i][EFCHIP_COUNT], chipScale + scale, this.efChipPos[i][EFCHIP_ALPHA]);
            // Blend mode and image scale are reset after each chip, so the caller's scale is still
            // in effect on return.
            gMain.g.setBlendMode(0);
            gMain.g.setImageScale(scale);
        }
    }

    /**
     * Draws every extended chip (IMAGE_TYPE 1) on any layer, passing its three rotation angles,
     * scale and alpha directly rather than as offsets.
     */
    public void drawExEffect(GMain gMain, int offsetX, int offsetY, int n3) {
        for (int i = 0; i < EFCHIP_MAX; ++i) {
            if (this.efChip[i][EFCHIP_IMG] == -2 || this.efChip[i][EFCHIP_IMAGE_TYPE] != 1) continue;
            gMain.g.setBlendMode(this.efChip[i][EFCHIP_ADD_FLG]);
            gMain.DrawExEffectImage(this.efChip[i][EFCHIP_IMG], (int)(this.efChipPos[i][EFCHIP_POS_X] - offsetX), (int)(this.efChipPos[i][EFCHIP_POS_Y] - offsetY), this.efChipPos[i][EFCHIP_ROT_X], this.efChipPos[i][EFCHIP_ROT_Y], this.efChipPos[i][EFCHIP_ROT_Z], this.efChipPos[i][EFCHIP_SCALE], this.efChipPos[i][EFCHIP_ALPHA]);
            gMain.g.setBlendMode(0);
        }
    }

    /**
     * Steps every chip once per EffectProc call. It counts down USED_COUNT on all 90 rows, moves
     * live chips, and releases those that have finished, freeing a shared image only when no other
     * live chip uses its index.
     */
    private void EffectChipProc(GMain gMain, HpLib_AnimeData[] hpLib_AnimeDataArray) {
        boolean freed = false;
        for (int i = 0; i < EFCHIP_MAX; ++i) {
            int other;
            // Free rows also count down, which is how a released extended chip becomes claimable
            // again.
            this.efChip[i][EFCHIP_USED_COUNT]--;
            if (this.efChip[i][EFCHIP_USED_COUNT] <= 0) {
                this.efChip[i][EFCHIP_USED_COUNT] = 0;
            }
            if (this.efChip[i][EFCHIP_IMG] == -2) continue;
            if (this.efChip[i][EFCHIP_COUNT] < 0) {
                this.efChip[i][EFCHIP_COUNT]++;
                continue;
            }
            this.efChip[i][EFCHIP_COUNT]++;
            // Position is updated with the old velocity before velocity takes the acceleration: x
            // 10, vx 2, ax 1 gives x 12 and vx 3. Z position is not integrated, while all three
            // rotation axes are.
            this.efChipPos[i][EFCHIP_POS_X] += this.efChipPos[i][EFCHIP_POS_VX];
            this.efChipPos[i][EFCHIP_POS_Y] += this.efChipPos[i][EFCHIP_POS_VY];
            this.efChipPos[i][EFCHIP_POS_VX] += this.efChipPos[i][EFCHIP_POS_AX];
            this.efChipPos[i][EFCHIP_POS_VY] += this.efChipPos[i][EFCHIP_POS_AY];
            this.efChipPos[i][EFCHIP_ALPHA] += this.efChipPos[i][EFCHIP_ALPHA_V];
            this.efChipPos[i][EFCHIP_ALPHA_V] += this.efChipPos[i][EFCHIP_ALPHA_A];
            this.efChipPos[i][EFCHIP_SCALE] += this.efChipPos[i][EFCHIP_SCALE_V];
            this.efChipPos[i][EFCHIP_SCALE_V] += this.efChipPos[i][EFCHIP_SCALE_A];
            this.efChipPos[i][EFCHIP_ROT_X] += this.efChipPos[i][EFCHIP_ROT_VX];
            this.efChipPos[i][EFCHIP_ROT_Y] += this.efChipPos[i][EFCHIP_ROT_VY];
            this.efChipPos[i][EFCHIP_ROT_Z] += this.efChipPos[i][EFCHIP_ROT_VZ];
            this.efChipPos[i][EFCHIP_ROT_VX] += this.efChipPos[i][EFCHIP_ROT_AX];
            this.efChipPos[i][EFCHIP_ROT_VY] += this.efChipPos[i][EFCHIP_ROT_AY];
            this.efChipPos[i][EFCHIP_ROT_VZ] += this.efChipPos[i][EFCHIP_ROT_AZ];
            // A negative image other than -2 is moved, but never reaches either release rule.
            if (this.efChip[i][EFCHIP_IMG] < 0) continue;
            if (this.efChip[i][EFCHIP_IMAGE_TYPE] == 0) {
                // Normal chips end once their counter reaches the anime's animeLoop frame count.
                if (hpLib_AnimeDataArray[this.efChip[i][EFCHIP_XML]].animeLoop[this.efChip[i][EFCHIP_ANIME]] > this.efChip[i][EFCHIP_COUNT]) continue;
                for (other = 0; other < EFCHIP_MAX && (this.efChip[other][EFCHIP_IMG] == -2 || i == other || this.efChip[other][EFCHIP_IMG] != this.efChip[i][EFCHIP_IMG]); ++other) {
                }
                if (other >= EFCHIP_MAX) {
                    gMain.gSys.freeImage(gMain.effectImage[this.efChip[i][EFCHIP_IMG]]);
                    gMain.effectImage[this.efChip[i][EFCHIP_IMG]] = null;
                    freed = true;
                }
                // Zeroing USED_COUNT lets EntryEfChip reuse the row at once.
                this.efChip[i][EFCHIP_USED_COUNT] = 0;
                this.efChip[i][EFCHIP_IMG] = -2;
                continue;
            }
            // Extended chips end when alpha or scale falls to -1 or below, when scale reaches 100,
            // or when the 120-call USED_COUNT runs out.
            if (!(this.efChipPos[i][EFCHIP_ALPHA] <= -1.0f || this.efChipPos[i][EFCHIP_SCALE] <= -1.0f || this.efChipPos[i][EFCHIP_SCALE] >= 100.0f || this.efChip[i][EFCHIP_USED_COUNT] <= 0)) continue;
            for (other = 0; other < EFCHIP_MAX && (this.efChip[other][EFCHIP_IMG] == -2 || i == other || this.efChip[other][EFCHIP_IMG] != this.efChip[i][EFCHIP_IMG]); ++other) {
            }
            if (other >= EFCHIP_MAX) {
                gMain.gSys.freeImage(gMain.exEffectImage[this.efChip[i][EFCHIP_IMG]]);
                gMain.exEffectImage[this.efChip[i][EFCHIP_IMG]] = null;
                freed = true;
            }
            // USED_COUNT is left as it is, so a chip released by alpha or scale stays unclaimable
            // until its countdown reaches zero.
            this.efChip[i][EFCHIP_IMG] = -2;
        }
        // One System.gc request per call covers all images freed in the loop.
        if (freed) {
            System.gc();
        }
    }

    public int getNokoriChip() {
        for (int i = 0; i < EFCHIP_MAX; ++i) {
            if (this.efChip[i][EFCHIP_IMG] != -2) continue;
        }
        return 0;
    }

    /**
     * Resets the pools: every effect is marked dead with scale 1.0, every chip is freed, and hit
     * flags are cleared. The loaded tables efcAnimeSet and efcEntryData are kept.
     */
    public void init() {
        this.active = true;
        int n = 0;
        while (n < EFFECT_MAX) {
            this.effect[n][EFFECT_LIVE] = 0;
            this.efffect_scale[n] = 1.0f;
            ++n;
        }
        n = 0;
        while (n < EFCHIP_MAX) {
            this.efChip[n][EFCHIP_TIMER] = 0;
            this.efChip[n][EFCHIP_IMG] = -2;
            this.efChip[n][EFCHIP_USED_COUNT] = 0;
            ++n;
        }
        n = 0;
        while (n < EF_HITFLAG_MAX) {
            this.efHitFlag[n] = 0;
            ++n;
        }
    }

    /**
     * Frees every chip row but leaves effects live and images loaded in gMain. Live effects then
     * end once their scripts finish, since no chip names them.
     */
    public void initEfChip() {
        int n = 0;
        while (n < EFCHIP_MAX) {
            this.efChip[n][EFCHIP_TIMER] = 0;
            this.efChip[n][EFCHIP_IMG] = -2;
            this.efChip[n][EFCHIP_USED_COUNT] = 0;
            ++n;
        }
    }
}
