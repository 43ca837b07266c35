/*
 * Builds the home screen, opens the score database into a static field, and routes each button.
 * Fruit and animal write their type onto the GameLevel held by ReferenceWrapper and then start
 * GameLevelActivity with an intent that carries no extras, so the type travels only on that shared
 * object. Rate and back open CustomDialog popups instead of acting at once.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dratazo.brainbooster.kidspuzzlegame.database.DatabaseAdapter;
import com.dratazo.brainbooster.kidspuzzlegame.internal.CustomDialog;
import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

/**
 * Home screen: the player picks fruit or animal pictures, which go on the shared GameLevel before
 * GameLevelActivity asks for the level. Its layout also hosts the ScoreBoard fragment.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and reassigned on every onCreate, so it always holds the adapter built by the latest
     * home screen; SaveScoreTest and ScoreBoardTest read it directly.
     */
    public static DatabaseAdapter dbadapter;
    ReferenceWrapper referenceWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dbadapter = new DatabaseAdapter(this);
        referenceWrapper = ReferenceWrapper.getReferenceWrapper(this);
        findViewById(R.id.fruit).setOnClickListener(this);
        findViewById(R.id.animal).setOnClickListener(this);
        findViewById(R.id.rate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than these three matches no case, and the click does nothing.
        switch (v.getId())
        {
            case R.id.fruit:
                // The type must be set before startActivity, since the intent below carries
                // nothing the next screen could read it from.
                referenceWrapper.getGameLevel().setGameType("fruit");
                startActivity(new Intent(MainActivity.this, GameLevelActivity.class));
                break;
            case R.id.animal:
                referenceWrapper.getGameLevel().setGameType("animal");
                startActivity(new Intent(MainActivity.this, GameLevelActivity.class));
                break;
            case R.id.rate:
                new CustomDialog(this).rateNow("Please help us improve by rating this game.");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish by itself: in the exit popup, rlOkProfile only closes the dialog
        // and rlShareApp finishes this activity, as HomeTest checks.
        new CustomDialog(this).exitPopup("Do you want to exit the game?", this);
    }
}
