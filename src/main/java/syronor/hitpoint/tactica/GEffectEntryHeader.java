package syronor.hitpoint.tactica;

/**
 * Start values of the effect chips that GEffectEntry.EffectProc spawns.
 *
 * efNormalConstData is indexed by the anime number of a normal chip entry (0 to 15) and holds
 * nine values: x, y and z offset (multiplied by the effect's scale), alpha, alpha speed, alpha
 * acceleration, scale, scale speed and scale acceleration. Alpha 1 is opaque and scale 1 is the
 * anime's own size, so a normal chip shows its anime unchanged until its loop ends.
 *
 * efExConstData is indexed by the anime field of an extended entry (codes 2000 to 2999) and holds
 * the 24 chip fields: x, y, z offset, x, y, z speed, x, y, z acceleration, alpha, alpha speed,
 * alpha acceleration, scale, scale speed, scale acceleration, x, y, z rotation, rotation speeds and
 * rotation accelerations. An extended chip ends when its alpha or scale falls to -1, its scale
 * reaches 100 or 120 frames pass.
 */
interface GEffectEntryHeader
{
	/**
	 * All sixteen rows are the same: no offset, with alpha and scale held at 1. So normal chips
	 * differ only by their anime. Each row must keep nine values in the header's order.
	 */
	float[][] efNormalConstData = {
		// x     y     z     alpha  v     a     scale  v     a
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 0
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 1
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 2
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 3
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 4
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 5
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 6
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 7
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 8
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 9
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 10
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 11
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 12
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 13
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 14
		{ 0.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f,  1.0f, 0.0f, 0.0f },	// 15
	};

	/**
	 * Worked lifetimes follow. Row 0 loses 0.05 alpha a frame and reaches -1 near frame 40, having
	 * grown from scale 0.5 to about 2.5. Row 1 ends near frame 50, moving 2 a frame in -y, about
	 * 100 in all. Row 2 lasts near 67 frames. In row 3 the 0.15 scale speed falls by 0.005 a frame
	 * and turns to shrinking after 30 frames. Every row needs all 24 values.
	 */
	float[][] efExConstData = {
		// pos x,y,z         speed x,y,z        accel x,y,z        alpha,v,a              scale,v,a                rot x,y,z           rot speed x,y,z     rot accel x,y,z
		// 0: flash that grows and fades
		{ 0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  1.0f, -0.05f, 0.0f,  0.5f, 0.05f, 0.0f,     0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f },
		// 1: rises and fades
		{ 0.0f, 0.0f, 0.0f,  0.0f, -2.0f, 0.0f, 0.0f, 0.0f, 0.0f,  1.0f, -0.04f, 0.0f,  1.0f, 0.0f, 0.0f,      0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f },
		// 2: spins and fades
		{ 0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  1.0f, -0.03f, 0.0f,  1.0f, 0.0f, 0.0f,      0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 12.0f, 0.0f, 0.0f, 0.0f },
		// 3: bursts out, slows and fades
		{ 0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  1.0f, -0.05f, 0.0f,  0.2f, 0.15f, -0.005f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f,  0.0f, 0.0f, 0.0f },
	};
}
