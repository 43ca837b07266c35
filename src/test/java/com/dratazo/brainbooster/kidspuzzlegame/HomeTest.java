/*
 * Robolectric tests of the home screen. They check that building it shows both score buttons and
 * sets the static database adapter, and that each picture choice stores its type and starts the
 * level screen. They also check that the back and rate popups finish the activity only through the
 * expected button. ShadowDialog.getLatestDialog picks up each popup, and getNextStartedActivity
 * consumes the recorded start intents in order.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratazo.brainbooster.kidspuzzlegame.internal.CustomDialog;
import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsScoreBoardButtonsAndOpensTheDatabase() {
        MainActivity home = Steps.home();
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // these pass only once the score buttons are in the window.
        assertTrue(home.findViewById(R.id.fruitScore).isShown());
        assertTrue(home.findViewById(R.id.animalScore).isShown());
        assertNotNull(MainActivity.dbadapter);
    }

    @Test
    public void eachChoiceStoresItsTypeAndOpensTheLevels() {
        MainActivity home = Steps.home();
        int[] ids = {R.id.fruit, R.id.animal};
        String[] types = {"fruit", "animal"};
        // Both clicks happen on the same activity. getNextStartedActivity removes the intent it
        // returns, so the second pass gets the animal intent, not the fruit one again.
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(types[i], ReferenceWrapper.getReferenceWrapper(home).getGameLevel().getGameType());
            assertEquals(GameLevelActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity home = Steps.home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In the exit popup, rlOkProfile only dismisses the dialog, and the activity keeps
        // running.
        dialog.findViewById(R.id.rlOkProfile).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The first dialog was dismissed, so getLatestDialog now returns the one from the second
        // back press.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlShareApp).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAndItsOkLeavesHome() {
        MainActivity home = Steps.home();
        home.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.rlOkProfile).isShown());
        assertTrue(dialog.findViewById(R.id.rlShareApp).isShown());
        // With the rating text, rlShareApp fires an ACTION_VIEW to the store page but leaves home
        // open.
        dialog.findViewById(R.id.rlShareApp).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dratazo.brainbooster.kidspuzzlegame", market.getDataString());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.rate).performClick();
        // In the rating popup, rlOkProfile finishes home, unlike in the exit popup, where it only
        // closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlOkProfile).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void otherTextGetsOkAloneWhichOnlyCloses() {
        MainActivity home = Steps.home();
        // With a message other than the rating prompt, such as this one, rateNow shows a plain
        // notice: the share button is GONE and the remaining button reads OK.
        new CustomDialog(home).rateNow("Saved");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.rlShareApp).getVisibility());
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.textView22)).getText().toString());
        dialog.findViewById(R.id.rlOkProfile).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
}
