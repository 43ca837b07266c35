package com.dratazo.brainbooster.kidspuzzlegame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Walks the app the way a player does: home, type, level, board. */
class Steps {

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Asserts that from started cls next, and brings that activity up from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static GameLevelActivity levels(int typeId) {
        MainActivity home = home();
        home.findViewById(typeId).performClick();
        return next(home, GameLevelActivity.class);
    }

    static Play play(int typeId, int levelId) {
        // The host's part: Robolectric's media player plays only sources it has been told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + "com.dratazo.brainbooster.kidspuzzlegame/" + R.raw.jump), new ShadowMediaPlayer.MediaInfo(500, 0));
        GameLevelActivity levels = levels(typeId);
        levels.findViewById(levelId).performClick();
        return next(levels, Play.class);
    }

    static ViewGroup board(Play play) {
        return play.findViewById(R.id.gameBoard);
    }

    static View tile(Play play, int row, int column) {
        ViewGroup cell = (ViewGroup) ((ViewGroup) board(play).getChildAt(row)).getChildAt(column);
        return cell.getChildAt(0);
    }

    static int shownDrawable(View tile) {
        return shadowOf(tile.getBackground()).getCreatedFromResId();
    }

    /** The picture behind a tile, as Play itself looks it up. */
    static int picture(Play play, int row, int column) throws Exception {
        List<Integer> images = field(play, "imageList");
        int[][] tag = field(play, "tag");
        return images.get(tag[row][column]);
    }

    /** Turns two tiles and waits until the game has hidden them or turned them back. */
    static void turn(View first, View second) {
        first.performClick();
        second.performClick();
        waitFor(() -> !second.isClickable() || shownDrawable(second) == R.drawable.quiz_btn);
    }

    /** Turns every pair of the board, each at the first try. */
    static void finishBoard(Play play) throws Exception {
        Map<Integer, View> unmatched = new HashMap<>();
        ViewGroup board = board(play);
        for (int row = 0; row < board.getChildCount(); row++) {
            for (int column = 0; column < ((ViewGroup) board.getChildAt(row)).getChildCount(); column++) {
                int picture = picture(play, row, column);
                View other = unmatched.remove(picture);
                if (other == null) {
                    unmatched.put(picture, tile(play, row, column));
                } else {
                    turn(other, tile(play, row, column));
                }
            }
        }
    }

    /** Runs what other threads posted to the main looper until done holds. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
