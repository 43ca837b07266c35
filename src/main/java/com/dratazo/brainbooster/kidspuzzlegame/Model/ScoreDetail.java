package com.dratazo.brainbooster.kidspuzzlegame.Model;

/**
 * Holds one score row; every column is kept as a String, including score and click.
 */
public class ScoreDetail {
    public String name, score, click, tableStatus;

    public ScoreDetail(String name, String score, String click, String table_flavour) {
        this.name = name;
        this.score = score;
        this.click = click;
        this.tableStatus = table_flavour;
    }

    /**
     * Returns the name, so any default list rendering shows the player name.
     */
    @Override
    public String toString() {
        return name;
    }
}
