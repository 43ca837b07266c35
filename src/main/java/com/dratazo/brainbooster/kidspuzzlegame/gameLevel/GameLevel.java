/*
 * Mutable holder for two strings, a level and a game type, both null until their setters run;
 * ReferenceWrapper hands out one shared instance.
 */
package com.dratazo.brainbooster.kidspuzzlegame.gameLevel;

public class GameLevel {
    private String gameLevel;
    private String gameType;

    public String getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(String gameLevel) {
        this.gameLevel = gameLevel;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameType() {
        return gameType;
    }
}
