/*
 * Holds one score-table row as four strings, exactly as read from the database; its string form is
 * only the name.
 */
package com.dratazo.brainbooster.kidspuzzlegame.Model;

public class ScoreDetail {
    public String name, score, click, flavour;

    public ScoreDetail(String name, String score, String click, String flavour) {
        this.name = name;
        this.score = score;
        this.click = click;
        this.flavour = flavour;
    }

    @Override
    public String toString() {
        return name;
    }
}
