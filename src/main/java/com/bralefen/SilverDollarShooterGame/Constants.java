/*
 * Compile-time settings shared by the game: debug switches, asset paths, texture sizes,
 * screen-scale factors, spawn thresholds, feedback timings, and the preference keys that store
 * scores and settings.
 */
package com.bralefen.SilverDollarShooterGame;

public class Constants {

    /**
     * As static final booleans, these flags are compile-time constants, so code guarded by them
     * can be dropped at compile time while they are false.
     */
    public static final boolean SHOW_FPS = false; // Do not check in true.
    
    public static enum ScreenResolution {
        SMALL, MEDIUM, LARGE, XLARGE
    };

    // Debug mode.
    public static final boolean DEBUG_ENABLED = false; // Do not check in true.

    // Screenshot mode.
    public static final boolean SCREENSHOT_MODE = false; // Do not check in true.

    public static final String SOUND_COIN_FLIP_PATH = "data/coin_flip_normal.wav";
    public static final String SOUND_COIN_HIT_PATH = "data/rico_normal.wav";
    public static final String SOUND_GUNSHOT_PATH = "data/gunshot_normal.wav";
    public static final String SOUND_GLASS_BREAK_PATH = "data/glass_break_normal.wav";
    public static final String PLATE_PATH = "data/plate.png";
    public static final String COIN_SILVER_ROTATION_PATH = "data/coin_silver_rotation.png";
    public static final String COIN_GOLD_ROTATION_PATH = "data/coin_gold_rotation.png";
    public static final String CLOCK_ROTATION_PATH = "data/clock_rotation.png";
    public static final String GAME_BACKGROUND_PATH = "data/background_desert_darker.png";
    public static final String GUNSHOT_OVERLAY_PATH = "data/explosion_64.png";

    public static final int PLATE_TEXTURE_WIDTH = 64;
    /**
     * Rows times columns gives 2 × 2 = 4 fragments for a plate; the clock below uses the same 2 by
     * 2 split.
     */
    public static final int PLATE_FRAGMENT_ROWS = 2;
    public static final int PLATE_FRAGMENT_COLUMNS = 2;

    public static final int COIN_SILVER_TEXTURE_WIDTH = 64;

    public static final int COIN_GOLD_TEXTURE_WIDTH = 64;

    public static final int CLOCK_TEXTURE_WIDTH = 64;
    
    public static final int CLOCK_FRAGMENT_ROWS = 2;
    public static final int CLOCK_FRAGMENT_COLUMNS = 2;

    /**
     * No SMALL scale is defined, and LARGE and XLARGE share 48 pixels per metre, so the 1-metre
     * TARGET_MAX_RADIUS is 48 pixels at those sizes against 32 at MEDIUM.
     */
    public static final float PIXELS_PER_METER_LARGE = 48;
    public static final float PIXELS_PER_METER_MEDIUM = 32;
    public static final float PIXELS_PER_METER_XLARGE = 48;

    /**
     * Thresholds on one uniform draw from 0 to 1: below the gold value a gold dollar spawns,
     * below the silver value a silver dollar, and above it a plate.
     */
    public static final float SILVER_DOLLAR_PROBABILITY = 0.55f;
    /**
     * Under that nested scheme, a draw of 0.07 gives gold, 0.30 gives silver and 0.80 gives a
     * plate; silver's actual share is 0.55 - 0.10 = 0.45 and the plate's is 0.45.
     */
    public static final float GOLD_DOLLAR_PROBABILITY = 0.10f;

    public static final float SFX_VOLUME = 0.5f;

    /**
     * With the maximum radius of 1 metre, a target starting at y = -2 spans -3 to -1, so it lies
     * entirely below y = 0.
     */
    public static final float TARGET_INITIAL_Y = -2.0f; // metres.
    
    public static final float TARGET_MAX_RADIUS = 1.0f; // metres.
    
    public static final int HIT_FEEDBACK_VIBRATION_DURATION = 100; // milliseconds.

    // Analytics.
    public static final boolean ANALYTICS_ENABLED = true;

    // Shared preferences keys.
    public static final String SHARED_PREFERENCES_STRING = ".highScores";
    /**
     * Renaming any of these key strings makes values saved under the old name unreachable, so
     * stored high scores and settings would appear reset.
     */
    public static final String HIGH_SCORE_KEY_CLASSIC = "highScore";
    public static final String HIGH_SCORE_KEY_TIMED_MODE = "highScoreTimed";
    public static final String SOUND_ENABLED_KEY = "soundEnabled";
    public static final String VIBRATION_ENABLED_KEY = "vibrationEnabled";
    public static final String ANALYTICS_ENABLED_KEY = "analyticsEnabled";
}
