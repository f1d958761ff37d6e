/*
 * Holds shared integer and float constants: small counts from -6 to 7, powers of two from 8 to
 * 1024, one four-digit code and four aspect ratios. Many names hold the same value under different
 * letter suffixes, and the class has no methods. As static finals with literal values, they are
 * compile-time constants that Java inlines into the classes that use them, so changing a value
 * here only takes effect in callers after they are recompiled.
 */
package app.api;

import app.annotation.NonNull2;

public final class UiConstants {
	public static final int VALUE_0A = 0;
	public static final int VALUE_1A = 1;
	public static final int VALUE_3A = 3;
	public static final int VALUE_2A = 2;
	public static final int VALUE_2B = 2;
	public static final int VALUE_2C = 2;
	public static final int VALUE_4A = 4;
	public static final int VALUE_2D = 2;
	public static final int VALUE_1B = 1;
	public static final int VALUE_3B = 3;
	public static final int VALUE_1C = 1;
	public static final int VALUE_2E = 2;
	/**
	 * The four ratio constants come in reciprocal pairs: 3/4 = 0.75 with 4/3, and 9/16 = 0.5625
	 * with 16/9.
	 */
	public static final float RATIO_3_4 = 0.75f;
	public static final int VALUE_NEG2A = -2;
	public static final int VALUE_1D = 1;
	public static final int VALUE_3C = 3;
	public static final int VALUE_NEG1 = -1;
	public static final float RATIO_1_1 = 1.0f;
	public static final int VALUE_2F = 2;
	public static final int VALUE_3D = 3;
	public static final int SIZE_1024 = 1024;
	public static final int CODE_1663 = 1663;
	public static final int VALUE_NEG3 = -3;
	public static final int VALUE_1E = 1;
	public static final int VALUE_2G = 2;
	public static final int VALUE_NEG5 = -5;
	public static final int VALUE_2H = 2;
	public static final int SIZE_512 = 512;
	public static final int VALUE_3E = 3;
	public static final int VALUE_1F = 1;
	public static final int VALUE_3F = 3;
	public static final int VALUE_1G = 1;
	public static final int VALUE_2I = 2;
	public static final int VALUE_4B = 4;
	public static final int VALUE_1H = 1;
	public static final int VALUE_5A = 5;
	/**
	 * 4/3 has no exact float form; 1.3333334f is the nearest float, so 0.75f * RATIO_4_3 is close
	 * to 1.0f but need not be exactly equal to it.
	 */
	public static final float RATIO_4_3 = 1.3333334f;
	public static final int VALUE_NEG4 = -4;
	public static final int VALUE_3G = 3;
	public static final int VALUE_1I = 1;
	public static final int VALUE_2J = 2;
	public static final int VALUE_5B = 5;
	public static final int VALUE_0B = 0;
	public static final int VALUE_4C = 4;
	/**
	 * 16/9 is rounded the same way, to 1.7777778f, while 0.5625f for 9/16 is exact in binary.
	 */
	public static final float RATIO_16_9 = 1.7777778f;
	public static final int VALUE_NEG6 = -6;
	public static final int VALUE_1J = 1;
	public static final int VALUE_7A = 7;
	public static final int VALUE_4D = 4;
	public static final int SIZE_64 = 64;
	public static final float RATIO_9_16 = 0.5625f;
	public static final int SIZE_16 = 16;
	public static final int SIZE_8 = 8;
	public static final int SIZE_32 = 32;
	public static final int VALUE_4E = 4;

	/**
	 * Every field is static, so this instance holds no state of its own.
	 */
	@NonNull2 public static final UiConstants INSTANCE = new UiConstants();
}
