/*
 * Robolectric tests of the dialog that Play shows when an easy board is cleared. The dialog
 * reports score and clicks, refuses an empty name or a missing network with a toast, saves one row
 * per finished game in a table chosen by type, and on the next finish offers saved names in a
 * spinner. Rows are read back through MainActivity.dbadapter, which each finish replaces by
 * opening a new home screen, so the second finish shows that saved rows outlast the adapter that
 * wrote them.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratazo.brainbooster.kidspuzzlegame.Model.ScoreDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveScoreTest {

    /**
     * Set by finish so that later checks can reach the board that owns the open dialog.
     */
    private Play play;

    private Dialog finish(int typeId) throws Exception {
        play = Steps.play(typeId, R.id.easy);
        // Clears every pair at the first try, so the easy board's 8 pairs give 8 clicks and 8 × 5
        // = 40 points.
        Steps.finishBoard(play);
        return ShadowDialog.getLatestDialog();
    }

    private static String rows(String type) {
        StringBuilder rows = new StringBuilder();
        for (ScoreDetail row : MainActivity.dbadapter.GetScoreDetail("easy", type)) {
            // Joins name, score, click and flavour, then a semicolon, so an empty table yields an
            // empty string.
            rows.append(row.name).append(' ').append(row.score).append(' ').append(row.click).append(' ').append(row.flavour).append(';');
        }
        return rows.toString();
    }

    private static void save(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.nameEditText)).setText(name);
        dialog.findViewById(R.id.save).performClick();
    }

    @Test
    public void typedNameIsSavedAndOfferedAtTheNextFinish() throws Exception {
        Dialog dialog = finish(R.id.fruit);
        assertEquals("40", ((TextView) dialog.findViewById(R.id.scoreview)).getText().toString());
        assertEquals("8", ((TextView) dialog.findViewById(R.id.clickview)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.nameSpinner).getVisibility());

        // An empty name with the spinner hidden is refused with a toast, and nothing is stored.
        save(dialog, "");
        assertEquals("Please write the name for saving score", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows("fruit"));

        ConnectivityManager network = (ConnectivityManager) play.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network the save is refused, and the dialog stays open for another try.
        shadowOf(network).setActiveNetworkInfo(null);
        save(dialog, "Ann");
        assertEquals("Please connect to internet for saving score", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows("fruit"));
        assertTrue(dialog.isShowing());

        // The earlier network info is put back, so the next save sees a connection.
        shadowOf(network).setActiveNetworkInfo(connected);
        save(dialog, "Ann");
        assertEquals("Ann 40 8 fruit;", rows("fruit"));
        assertFalse(dialog.isShowing());
        // A successful save closes the dialog and finishes Play.
        assertTrue(play.isFinishing());

        dialog = finish(R.id.fruit);
        Spinner spinner = dialog.findViewById(R.id.nameSpinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals("Ann", spinner.getSelectedItem());
        // With the spinner showing, an empty text box still saves, under the name selected in the
        // spinner.
        save(dialog, "");
        // Each save adds its own row, so the same name and score saved twice give two rows.
        assertEquals("Ann 40 8 fruit;Ann 40 8 fruit;", rows("fruit"));
    }

    @Test
    public void cancelStoresNothingAndAnimalScoresGoToTheirOwnTable() throws Exception {
        Dialog dialog = finish(R.id.animal);
        // Cancel closes the dialog and finishes Play, as a save does, but writes no row.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(play.isFinishing());
        assertEquals("", rows("animal"));

        save(finish(R.id.animal), "Bo");
        assertEquals("Bo 40 8 animal;", rows("animal"));
        // Animal scores go only to the animal table, so the fruit table stays empty.
        assertEquals("", rows("fruit"));
    }
}
