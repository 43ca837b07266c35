/*
 * A global playing flag and string constants for difficulty levels and picture sets.
 */
package com.dratazo.brainbooster.kidspuzzlegame.internal;

public class Util {
    public static boolean isPlaying = false;
    public static final String EASY = "easy", MEDIUM = "medium", HARD = "hard", ANIMAL = "animal", FRUIT = "fruit";
}
