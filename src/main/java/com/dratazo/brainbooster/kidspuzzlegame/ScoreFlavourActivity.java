/*
 * Lets the player choose easy, medium or hard and writes that level onto the GameLevel held by
 * ReferenceWrapper. It then opens ScoreBoardActivity with an intent that carries no extras.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

/**
 * Lets the player pick the level whose scores ScoreBoardActivity lists; the type was already put
 * on the shared GameLevel by the ScoreBoard fragment.
 */
public class ScoreFlavourActivity extends Activity implements View.OnClickListener {

    ReferenceWrapper referenceWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes its easy, medium and hard buttons from the activity_game_level layout.
        setContentView(R.layout.activity_game_level);

        referenceWrapper = ReferenceWrapper.getReferenceWrapper(this);
        findViewById(R.id.easy).setOnClickListener(this);
        findViewById(R.id.medium).setOnClickListener(this);
        findViewById(R.id.hard).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.easy:
                referenceWrapper.getGameLevel().setGameLevel("easy");
                break;
            case R.id.medium:
                referenceWrapper.getGameLevel().setGameLevel("medium");
                break;
            case R.id.hard:
                referenceWrapper.getGameLevel().setGameLevel("hard");
                break;
        }
        // This start sits outside the switch, so it runs for any click that reaches this listener;
        // an unmatched id leaves the level at its previous value.
        startActivity(new Intent(ScoreFlavourActivity.this, ScoreBoardActivity.class));
    }
}
