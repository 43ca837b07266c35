/*
 * Robolectric tests of the score list. Scores go straight into the database, and then the player's
 * route is followed from a home-screen score button through ScoreFlavourActivity to
 * ScoreBoardActivity. The rows its adapter builds are read back. The checks cover filtering by
 * type and level, ordering highest first by numeric value, and a level with no scores.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreBoardTest {

    private ListView board(int typeId, int levelId) {
        MainActivity home = Steps.home();
        // Scores are passed as strings. For the medium pair, "9" sorts before "10" as text, but 10
        // comes first as a number.
        MainActivity.dbadapter.insertFruitScore("Ann", "5", "9", "easy", "fruit");
        MainActivity.dbadapter.insertFruitScore("Bob", "40", "12", "easy", "fruit");
        // Cat is an easy animal score, so it must not appear on the easy fruit list.
        MainActivity.dbadapter.insertAnimalScore("Cat", "20", "10", "easy", "animal");
        MainActivity.dbadapter.insertFruitScore("Dan", "9", "14", "medium", "fruit");
        MainActivity.dbadapter.insertFruitScore("Eve", "10", "20", "medium", "fruit");
        home.findViewById(typeId).performClick();
        ScoreFlavourActivity levels = Steps.next(home, ScoreFlavourActivity.class);
        levels.findViewById(levelId).performClick();
        return Steps.next(levels, ScoreBoardActivity.class).findViewById(R.id.scoreList);
    }

    private String row(ListView list, int position) {
        // Passes no view to reuse, so the adapter builds a fresh row for each call.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.score)).getText()
                + " " + ((TextView) row.findViewById(R.id.click)).getText();
    }

    @Test
    public void fruitEasyListsItsScoresHighestFirst() {
        ListView list = board(R.id.fruitScore, R.id.easy);
        // Only Bob and Ann match easy fruit; Cat and the medium rows are filtered out.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bob 40 12", row(list, 0));
        assertEquals("Ann 5 9", row(list, 1));
    }

    @Test
    public void mediumOrdersScoresByNumberNotText() {
        ListView list = board(R.id.fruitScore, R.id.medium);
        assertEquals("Eve 10 20", row(list, 0));
        assertEquals("Dan 9 14", row(list, 1));
    }

    @Test
    public void levelWithoutScoresListsNothing() {
        // No hard animal score was inserted, so the adapter reports zero rows.
        assertEquals(0, board(R.id.animalScore, R.id.hard).getAdapter().getCount());
    }
}
