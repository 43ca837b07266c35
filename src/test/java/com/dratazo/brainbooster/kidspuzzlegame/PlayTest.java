/*
 * Robolectric tests of the level picker and the game board Play. They cover choosing a level, the
 * board's size and contents for each level and type, score and click counting when two tiles are
 * turned, the clock, and the pause screen's three exits. Steps reads Play's private imageList and
 * tag fields to learn which picture lies under each face-down tile, so tests can turn a chosen
 * pair on purpose. Waiting helpers drain the main looper between checks so that the game's posted
 * updates are seen.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Reads a TextView's text as a String; a view of another class makes the cast throw.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Two tiles of the board that hold the same picture (same == true) or different ones. */
    private static View[] pair(Play play, boolean same) throws Exception {
        // Scans cells 1 to 15 in row-major order on a 4-column grid, so it fits only the 4 by 4
        // easy board; for example, cell 5 is row 5/4 = 1, column 5%4 = 1.
        for (int cell = 1; cell < 16; cell++) {
            // Compares drawable resource ids. The first cell whose equality with cell 0 matches
            // same is paired with cell 0.
            if ((Steps.picture(play, 0, 0) == Steps.picture(play, cell / 4, cell % 4)) == same) {
                return new View[] {Steps.tile(play, 0, 0), Steps.tile(play, cell / 4, cell % 4)};
            }
        }
        // Fails the test when no cell of the scan gives the wanted kind of pair.
        throw new AssertionError("no such pair");
    }

    @Test
    public void levelClickStoresTheLevelAndStartsPlay() {
        GameLevelActivity levels = Steps.levels(R.id.fruit);
        levels.findViewById(R.id.medium).performClick();
        // The chosen level is read back from the shared GameLevel; the intent for Play is checked
        // only for its target class.
        assertEquals("medium", ReferenceWrapper.getReferenceWrapper(levels).getGameLevel().getGameLevel());
        assertEquals(Play.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelMenuConsumesSettings() {
        GameLevelActivity levels = Steps.levels(R.id.animal);
        // This line would throw if GameLevelActivity had no support action bar, since
        // getSupportActionBar would return null.
        assertTrue(levels.getSupportActionBar().isShowing());
        Menu menu = new RoboMenu(levels);
        levels.onCreateOptionsMenu(menu);
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        // A true result means the activity reports the settings item as handled; nothing else it
        // does is checked here.
        assertTrue(levels.onOptionsItemSelected(settings));
    }

    @Test
    public void eachLevelBuildsItsBoardOfItsTypesPicturesTwiceEach() throws Exception {
        // Each row is {button id, rows, columns}: easy is 4 by 4 with 16 tiles, medium is 5 by 6
        // with 30, and hard is 6 by 6 with 36.
        int[][] levels = {{R.id.easy, 4, 4}, {R.id.medium, 5, 6}, {R.id.hard, 6, 6}};
        for (int type : new int[] {R.id.fruit, R.id.animal}) {
            for (int[] level : levels) {
                Play play = Steps.play(type, level[0]);
                ViewGroup board = Steps.board(play);
                assertEquals(level[1], board.getChildCount());
                Map<Integer, Integer> counts = new HashMap<>();
                for (int row = 0; row < level[1]; row++) {
                    assertEquals(level[2], ((ViewGroup) board.getChildAt(row)).getChildCount());
                    for (int column = 0; column < level[2]; column++) {
                        // Every tile starts face down, showing quiz_btn rather than its picture.
                        assertEquals(R.drawable.quiz_btn, Steps.shownDrawable(Steps.tile(play, row, column)));
                        int picture = Steps.picture(play, row, column);
                        counts.merge(picture, 1, Integer::sum);
                        String name = play.getResources().getResourceEntryName(picture);
                        // Drawable names tell the types apart: every picture on an animal board is
                        // named animal_..., and none on a fruit board is.
                        assertEquals(name, type == R.id.animal, name.startsWith("animal_"));
                    }
                }
                // Each picture appears exactly twice, so the distinct pictures number half the
                // tiles: 8 for easy, 15 for medium and 18 for hard.
                assertEquals(level[1] * level[2] / 2, counts.size());
                assertTrue(counts.values().stream().allMatch(n -> n == 2));
            }
        }
    }

    @Test
    public void matchingPairScoresFiveAndHidesBoth() throws Exception {
        Play play = Steps.play(R.id.animal, R.id.easy);
        View[] tiles = pair(play, true);
        Steps.turn(tiles[0], tiles[1]);
        // A match adds 5 to the score and counts the two turns as a single click.
        assertEquals("5", text(play, R.id.scoreview));
        assertEquals("1", text(play, R.id.clickview));
        for (View tile : tiles) {
            // Matched tiles get a ColorDrawable of color 0, which is fully transparent, and stop
            // taking clicks.
            assertEquals(0, ((ColorDrawable) tile.getBackground()).getColor());
            assertFalse(tile.isClickable());
        }
    }

    @Test
    public void differentPairAtZeroKeepsZeroAndTurnsBack() throws Exception {
        Play play = Steps.play(R.id.fruit, R.id.easy);
        View[] tiles = pair(play, false);
        // One click shows that tile's picture at once; the turn back waits for the second tile.
        tiles[0].performClick();
        assertEquals(Steps.picture(play, 0, 0), Steps.shownDrawable(tiles[0]));
        Steps.turn(tiles[0], tiles[1]);
        // A miss at score 0 leaves the score at 0 rather than below it, and still counts one
        // click.
        assertEquals("0", text(play, R.id.scoreview));
        assertEquals("1", text(play, R.id.clickview));
        assertEquals(R.drawable.quiz_btn, Steps.shownDrawable(tiles[0]));
    }

    @Test
    public void clockShowsTheTime() {
        Play play = Steps.play(R.id.fruit, R.id.easy);
        Steps.waitFor(() -> text(play, R.id.time).length() > 0);
        // The clock shows minutes and two-digit seconds, such as 0:03; the pattern requires
        // between one and nine seconds to have passed.
        assertTrue(text(play, R.id.time), text(play, R.id.time).matches("0:0[1-9]"));
    }

    @Test
    public void clockStopsWhenTheBoardIsDestroyed() throws Exception {
        GameLevelActivity levels = Steps.levels(R.id.fruit);
        levels.findViewById(R.id.easy).performClick();
        // The board is built through a controller, rather than Steps.play, so the test can drive
        // pause, stop and destroy itself.
        ActivityController<Play> controller = Robolectric.buildActivity(Play.class,
                shadowOf(levels).getNextStartedActivity()).setup();
        Play play = controller.get();
        Steps.waitFor(() -> text(play, R.id.time).length() > 0);
        controller.pause().stop().destroy();
        // Lets any tick already under way post its update before the looper is drained, so the
        // value read next is settled.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = text(play, R.id.time);
        // 1.5 seconds is enough for a clock still counting seconds to advance at least once and
        // change the text.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, text(play, R.id.time));
    }

    @Test
    public void pauseResumesRestartsOrGoesHome() throws Exception {
        Play play = Steps.play(R.id.fruit, R.id.easy);
        View[] tiles = pair(play, true);
        Steps.turn(tiles[0], tiles[1]);
        play.findViewById(R.id.pausebtn).performClick();
        // Pause opens PauseScreen as a separate activity, leaving Play alive underneath.
        PauseScreen pause = Steps.next(play, PauseScreen.class);
        pause.findViewById(R.id.resume).performClick();
        assertTrue(pause.isFinishing());
        // Resume finishes the pause screen with RESULT_CANCELED, and Play keeps its score of 5.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pause).getResultCode());
        assertFalse(play.isFinishing());
        assertEquals("5", text(play, R.id.scoreview));

        play.findViewById(R.id.pausebtn).performClick();
        pause = Steps.next(play, PauseScreen.class);
        pause.findViewById(R.id.restart).performClick();
        // peekNextStartedActivity leaves the intent queued, so Steps.next below can still consume
        // and check it.
        Intent restart = shadowOf(pause).peekNextStartedActivity();
        // FLAG_ACTIVITY_CLEAR_TOP makes Android drop the activities above an existing instance of
        // the target instead of stacking another copy.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Play again = Steps.next(pause, Play.class);
        assertEquals("0", text(again, R.id.scoreview));
        // The restarted board is a fresh easy board, with score 0 and 4 rows.
        assertEquals(4, Steps.board(again).getChildCount());

        pause.findViewById(R.id.homep).performClick();
        Intent home = shadowOf(pause).peekNextStartedActivity();
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Steps.next(pause, MainActivity.class);
    }
}
