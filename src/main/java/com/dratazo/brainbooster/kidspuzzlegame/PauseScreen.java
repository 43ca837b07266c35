/*
 * Shows a portrait, untitled pause overlay that Play opens for a result. Resume closes it and
 * returns to the running game, restart launches Play again, and home goes back to MainActivity.
 * All three buttons share this activity's onClick.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

@SuppressWarnings("deprecation")
public class PauseScreen extends Activity implements View.OnClickListener{
    Button resumeobj, restartobj,homeobj;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.pause);
        initialize();
    }

    private void initialize() {
        resumeobj = (Button) findViewById(R.id.resume);
        restartobj = (Button) findViewById(R.id.restart);
        homeobj = (Button) findViewById(R.id.homep);
        resumeobj.setOnClickListener(this);
        restartobj.setOnClickListener(this);
        homeobj.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId())
        {
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
            // task, including Play and this screen.
            case R.id.homep:
                intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            // The result reaches Play under request code 101. The game keeps its board, score and
            // timer, because nothing here touches them.
            case R.id.resume:
                setResult(RESULT_CANCELED);
                finish();
                break;

            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing Play in the task,
            // including this screen, so the game opens at the same level and type held in the
            // shared game-level object.
            case R.id.restart:
                intent = new Intent(getApplicationContext(),Play.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
