/*
 * Runs the difficulty screen: three spinning tiles act as buttons, and a tap stores "easy",
 * "medium" or "hard" in the shared game-level object from ReferenceWrapper, then opens Play. Play
 * reads that level back when it builds its board. onCreate gets the wrapper first, then wires and
 * animates the tiles, then loads the banner ad.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

@SuppressWarnings("deprecation")
public class GameLevelActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The three difficulty tiles; each one both spins and acts as a button that starts a game at
     * its level.
     */
    private RelativeLayout objeasy,objmedium,objhard;
    ReferenceWrapper referenceWrapper;
    Activity mContext;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_level);

        // Must be set before initialize() registers the click listeners, because onClick uses it to
        // store the level.
        referenceWrapper = ReferenceWrapper.getReferenceWrapper(this);
        mContext=this;
        initialize();
        bannerAds();
    }

    /**
     * Sends a default ad request to the banner declared in the layout as adViewlevel1; onCreate
     * calls it once, after the tiles are wired.
     */
    public void bannerAds()
    {
        AdView adView = (AdView)findViewById(R.id.adViewlevel1);
        AdRequest addRequest = new AdRequest.Builder().build();
        adView.loadAd(addRequest);
    }
    private void initialize()
    {
        objeasy =(RelativeLayout)findViewById(R.id.easy);
        objmedium =(RelativeLayout)findViewById(R.id.medium);
        objhard =(RelativeLayout)findViewById(R.id.hard);

        // The pivot values of 0.5 relative to the view itself make each tile turn around its own
        // center, from 0 to 359 degrees.
        RotateAnimation anim = new RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        // A repeat count of 500 plays the turn 501 times; at 5000 ms each, the tiles spin for
        // about 2505 seconds (nearly 42 minutes) and then stop.
        anim.setRepeatCount(500);
        anim.setDuration(5000);
        // A linear interpolator keeps the speed constant, so one turn runs into the next without
        // slowing down.
        anim.setInterpolator(new LinearInterpolator());
        // The same animation object is started on all three tiles, so they turn in step.
        objeasy.startAnimation(anim);
        objmedium.startAnimation(anim);
        objhard.startAnimation(anim);
        objeasy.setOnClickListener(this);
        objmedium.setOnClickListener(this);
        objhard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case writes the exact level string that Play.setAllView compares against. The game
        // type is not set here, because Play reads it from the same object. A view with any other
        // id does nothing.
        switch(v.getId())
        {
            case R.id.easy:
                referenceWrapper.getGameLevel().setGameLevel("easy");
                startActivity(new Intent(GameLevelActivity.this,Play.class));
                break;
            case R.id.medium:
                referenceWrapper.getGameLevel().setGameLevel("medium");
                startActivity(new Intent(GameLevelActivity.this,Play.class));
                break;
            case R.id.hard:
                referenceWrapper.getGameLevel().setGameLevel("hard");
                startActivity(new Intent(GameLevelActivity.this,Play.class));
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_game_level, menu);
        return true;
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        // The settings item is consumed with no action; any other item goes to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call builds a new interstitial, using the unit id from the string resources. Its
     * listener shows the ad as soon as it has loaded, so a call leads straight to a full-screen ad
     * whenever one is served.
     */
    private void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Shows the ad only if it has already loaded; otherwise the call does nothing and does not
     * retry.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
