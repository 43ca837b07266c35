/*
 * Runs the memory-matching game: it reads the level and type chosen earlier, builds a grid of
 * face-down tiles and maps each one to an entry of a shuffled list of image ids. A tap reveals a
 * tile, and a second tap on a different tile ends the attempt. A worker thread holds both images
 * on screen for a moment, then hands the scoring and the flip-back to the UI thread. The
 * acceptClicks flag blocks taps until that hand-back is done. A timer shows the elapsed time, and
 * once every pair is found a dialog shows the score and saves it through MainActivity.dbadapter.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class Play extends Activity implements View.OnClickListener {

    /**
     * firstView and secondView keep the two picked tiles until the worker thread's result changes
     * them. quizImageView only ever points to the tile built most recently.
     */
    private View  pauseImage,quizImageView,firstView,secondView;
    /**
     * Selection step: 1 while waiting for the first tile of a pair, 2 after it. This is separate
     * from clickCount, which counts attempts.
     */
    private int click = 1;

    /**
     * Holds the imageList index for each cell. It is filled in row-major order, so cell (i, j)
     * maps to i * column + j.
     */
    private int tag[][];
    /**
     * Drawable resource ids in shuffled order; two tiles match when their ids are equal.
     */
    private ArrayList<Integer> imageList;
    /**
     * The picked cells, parsed from each tile's "row;col" tag on the UI thread and read later by
     * the worker thread.
     */
    private int firstRow;
    private int firstColumn;
    private int secondRow;
    private int secondColumn;

    private Context mContext;
    private MediaPlayer mediaPlayer;
    private ReferenceWrapper referenceWrapper;
    /**
     * time counts every elapsed second, seconds cycles through 0 to 59, and minutes is time / 60.
     */
    private int minutes,seconds,hour,time;
    private Timer timer;
    /**
     * Copied from the shared game-level object when the board is built; used again for the win
     * threshold and to choose the score table.
     */
    private String gameLevel,gameType;

    private TextView clickTextView,scoreTextView;
    /**
     * Counts the pairs found; the game ends when it reaches half the tile count.
     */
    private int matchedPairs = 0;
    /**
     * False from the second pick until the worker's UI runnable finishes; onClick ignores every
     * tap while it is false.
     */
    private boolean acceptClicks= true;
    private Context context = this;
    /**
     * Rises by 5 for each match and falls by 5 for each miss, but never goes below zero.
     */
    private int Score = 0;
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.play);
        context = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before the timer starts, because it looks up timeTextView, which each tick
        // writes to.
        setAllView();
        // Fires every 1000 ms starting at once and updates the counters and the time view on the
        // UI thread. After 125 ticks, time is 125, minutes is 2 and seconds is 5, so it shows 2:05.
        // onDestroy cancels it.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        time = time+1;
                        seconds =seconds+1;
                        if(seconds==60)
                        {
                            seconds=0;
                        }
                        minutes = time / 60;
                        timeTextView.setText(minutes + ":" + (seconds < 10 ? "0" : "") + seconds);
                    }
                });
            }
        }, 0, 1000);
        bannerAds();
    }
    /**
     * Sends a default ad request to the banner adView2; onCreate calls it once.
     */
    public void bannerAds()
    {
        AdView adView = (AdView)findViewById(R.id.adView2);
        AdRequest addRequest = new AdRequest.Builder().build();
        adView.loadAd(addRequest);
    }
    /**
     * Builds a new interstitial and shows it as soon as it loads. Both buttons of the result
     * dialog call this.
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

    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is destroyed.
        timer.cancel();
    }

    @SuppressLint({ "NewApi", "ResourceAsColor" })
    private void setAllView() {

        pauseImage = findViewById(R.id.pausebtn);
        // Opens the pause screen with request code 101. The timer is not stopped here, so elapsed
        // time keeps counting while that screen is showing.
        pauseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(Play.this,PauseScreen.class);
                startActivityForResult(intent,101);
            }
        });
        scoreTextView = (TextView) findViewById(R.id.scoreview);
        scoreTextView.setText(String.valueOf(Score));
        timeTextView = (TextView) findViewById(R.id.time);
        clickTextView= (TextView) findViewById(R.id.clickview);
        clickTextView.setText(String.valueOf(clickCount));

        referenceWrapper = ReferenceWrapper.getReferenceWrapper(this);
        // These values were stored by the difficulty screen and the game-type choice in the shared
        // object.
        gameLevel = referenceWrapper.getGameLevel().getGameLevel();
        gameType = referenceWrapper.getGameLevel().getGameType();

        // The level picks the grid: easy is 4x4 (16 tiles), medium is 5x6 (30) and hard is 6x6
        // (36). A type of "animal" picks the animal images and any other type picks fruit. A level
        // outside these three builds no board.
        if(gameLevel.equals("easy"))
        {
            if(gameType.equals("animal"))
                loadAnimalGame(4,4);
            else
                loadFruitGame(4,4);
        }
        else if(gameLevel.equals("medium"))
        {
            if(gameType.equals("animal"))
                loadAnimalGame(5,6);
            else
                loadFruitGame(5,6);
        }
        else if(gameLevel.equals("hard"))
        {
            if(gameType.equals("animal"))
                loadAnimalGame(6,6);
            else
                loadFruitGame(6,6);
        }
    }

    private void loadFruitGame(int row, int column)
    {
        // The image set is chosen by row count alone; 4, 5 and 6 are the row counts of the three
        // grids.
        if(row==4)
            imageList = referenceWrapper.getUtilityClass().loadImageEasy4();
        else if(row==5)
            imageList = referenceWrapper.getUtilityClass().loadImageNormal5();
        else if(row==6)
            imageList = referenceWrapper.getUtilityClass().loadImageHard6();

        // Because the cell indexes are just row-major positions, the shuffled order is the layout
        // of the board.
        Collections.shuffle(imageList);
        LinearLayout gBoard = (LinearLayout) findViewById(R.id.gameBoard);
        ViewGroup.LayoutParams vwp = gBoard.getLayoutParams();
        int swidth = this.getResources().getDisplayMetrics().widthPixels;
        // This is the height set for the board in the layout, so the board needs a fixed pixel
        // height for the cell heights to be positive.
        int sheight = vwp.height;
        // Example: on a 1080 px wide screen with 4 columns, each cell is 270 px wide and its image
        // is 250 px wide after the 20 px inset.
        int cell_width = swidth/column;
        // Example: a 720 px board with 4 rows gives cells 180 px high.
        int cell_height = sheight/row;

        tag = new int[row][column];
        int cord = 0;
        for (int i = 0; i < row; i++) {
            LinearLayout horiLayout = new LinearLayout(this);
            horiLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < column; j++) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        cell_width, cell_height);

                quizImageView = new ImageView(this);
                quizImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.quiz_btn));

                LinearLayout.LayoutParams pram2 = new LinearLayout.LayoutParams(
                        cell_width - 20, cell_height - 20);
                pram2.setMargins(1, 1, 1, 1);
                linearLayout.addView(quizImageView, pram2);
                layoutParams.weight = 1;
                layoutParams.setMargins(1, 1, 1, 1);
                // Row-major index: in a 5x6 grid, cell (2, 3) gets 2 * 6 + 3 = 15.
                tag[i][j] = cord;
                cord++;
                // onClick splits this "row;col" string to find the cell again.
                quizImageView.setTag(i + ";" + j);
                horiLayout.addView(linearLayout, layoutParams);
                // Every tile shares this activity's onClick; the pause button has its own
                // listener.
                quizImageView.setOnClickListener(this);
            }
            gBoard.addView(horiLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * Builds the board the same way as loadFruitGame; only the three image lists it chooses from
     * differ.
     */
    private void loadAnimalGame(int row, int column)
    {
        if(row==4)
            imageList = referenceWrapper.getUtilityClass().loadImageEasyForAnimal();
        else if(row==5)
            imageList = referenceWrapper.getUtilityClass().loadImageNormalForAnimal();
        else if(row==6)
            imageList = referenceWrapper.getUtilityClass().loadImageHardForAnimal();

        Collections.shuffle(imageList);
        //set dynamic layout
        LinearLayout gBoard = (LinearLayout) findViewById(R.id.gameBoard);
        ViewGroup.LayoutParams vwp = gBoard.getLayoutParams();
        int swidth = this.getResources().getDisplayMetrics().widthPixels;
        int sheight = vwp.height;
        int cell_width = swidth/column;
        int cell_height = sheight/row;

        tag = new int[row][column];
        int cord = 0;
        for (int i = 0; i < row; i++) {
            LinearLayout horiLayout = new LinearLayout(this);
            horiLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < column; j++) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        cell_width, cell_height);

                quizImageView = new ImageView(this);
                quizImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.quiz_btn));

                LinearLayout.LayoutParams pram2 = new LinearLayout.LayoutParams(
                        cell_width - 20, cell_height - 20);
                pram2.setMargins(1, 1, 1, 1);
                linearLayout.addView(quizImageView, pram2);
                layoutParams.weight = 1;
                layoutParams.setMargins(1, 1, 1, 1);
                tag[i][j] = cord;
                cord++;
                quizImageView.setTag(i + ";" + j);
                horiLayout.addView(linearLayout, layoutParams);
                quizImageView.setOnClickListener(this);
            }
            gBoard.addView(horiLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private int clickCount=0;
    private TextView timeTextView;
    InterstitialAd mInterstitialAd;
    @Override
    public void onClick(View view)
    {
        if (!acceptClicks)
        {
            return ;
        }
        else
        {
            String holdTag =String.valueOf(view.getTag());
            // First pick: show its image and move to step 2. The check below then sees firstView
            // == view and stops, so one tap never completes a pair. A second tap on that same tile
            // also does nothing.
            if(click==1)
            {
                firstView = view;
                String[] parts = holdTag.split(";");
                firstRow = Integer.parseInt(parts[0]);
                firstColumn = Integer.parseInt(parts[1]);
                firstView.setBackgroundDrawable(getResources().getDrawable(imageList.get(tag[firstRow][firstColumn])));
                click++;
            }
            // A second pick on a different tile completes an attempt.
            if(click==2 && firstView != view) {

                runOnUiThread(new Runnable() {
                    public void run() {
                        // clickCount rises once per attempted pair, not once per tap.
                        clickCount++;
                        String clickviewshow = String.valueOf(clickCount);
                        clickTextView.setText(clickviewshow);
                    }
                });

                secondView = view;
                // Cleared before the worker starts, so no third tile can be revealed while the
                // pair is being judged.
                acceptClicks=false;
                String[] parts = holdTag.split(";");
                secondRow = Integer.parseInt(parts[0]);
                secondColumn = Integer.parseInt(parts[1]);
                secondView.setBackgroundDrawable(getResources().getDrawable(imageList.get(tag[secondRow][secondColumn])));

                // The worker compares the pair and sleeps, so both images stay visible without
                // blocking the UI thread. Every view change is then posted back with
                // runOnUiThread.
                new Thread (new Runnable() {

                    @Override
                    public void run() {
                        // intValue() makes this a numeric comparison of the two Integer resource
                        // ids rather than of the objects.
                        if (imageList.get(tag[firstRow][firstColumn]).intValue() == imageList.get(tag[secondRow][secondColumn]).intValue()) {
                            // Each match creates its own player, which releases itself when the
                            // sound has finished.
                            mediaPlayer = MediaPlayer.create(Play.this, R.raw.jump);
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            mediaPlayer.start();

                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Matched tiles lose their image and stop being clickable, so
                                    // they take no more taps.
                                    matchedPairs++;
                                    Score = Score+5;
                                    String scoreviewshow = String.valueOf(Score);
                                    scoreTextView.setText(scoreviewshow);
                                    firstView.setBackgroundColor(Color.TRANSPARENT);
                                    secondView.setBackgroundColor(Color.TRANSPARENT);
                                    firstView.setClickable(false);
                                    secondView.setClickable(false);
                                    acceptClicks = true;
                                    if(gameLevel.equals("easy"))
                                    {
                                    }
                                    else if(gameLevel.equals("medium"))
                                    {
                                    }
                                    else if(gameLevel.equals("hard"))
                                    {
                                    }

                                    // The thresholds are half the tile count: 8 of 16 for easy, 15
                                    // of 30 for medium and 18 of 36 for hard.
                                    if (gameLevel.equals("easy")) {
                                        if (matchedPairs == 8) {
                                            checkFinishing();
                                        }
                                    }
                                    else if (gameLevel.equals("medium")) {
                                        if (matchedPairs == 15) {
                                            checkFinishing();
                                        }
                                    }
                                    else if (gameLevel.equals("hard")) {
                                        if (matchedPairs == 18) {
                                            checkFinishing();
                                        }
                                    }
                                }

                            });
                        } else {
                            try {
                                // A miss leaves the pair visible for 1100 ms before flipping it
                                // back.
                                Thread.sleep(1100);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // The score drops only when it is 5 or more: 10 becomes 5,
                                    // while 3 stays 3.
                                    if (Score > 5||Score==5)
                                    {
                                        Score = Score-5;
                                    }
                                    String scoreviewshow = String.valueOf(Score);
                                    scoreTextView.setText(scoreviewshow);
                                    // Both tiles show the face-down image again and stay
                                    // clickable.
                                    firstView.setBackgroundDrawable(getResources().
                                            getDrawable(R.drawable.
                                                    quiz_btn));
                                    secondView.setBackgroundDrawable(getResources().
                                            getDrawable(R.drawable
                                                    .quiz_btn));
                                    acceptClicks = true;
                                }
                            });
                        }
                    }

                }).start();
                // Reset right away, while the worker thread is still running. acceptClicks stays
                // false and keeps new picks out until that thread sets it back.
                click = 1;
            }
        }
    }

    private void checkFinishing(){

        // Names already saved for this level and type. The HashSet removes duplicates but does not
        // keep their order.
        List<String> list = MainActivity.dbadapter.GetScoreNames(gameLevel, gameType);
        Set hs = new HashSet();
        hs.addAll(list);
        list.clear();
        list.addAll(hs);

        // An adapter is built only when there are names. Without one, the spinner is left as the
        // layout declares it.
        ArrayAdapter<String> adapter = null;
        if(list.size()>0)
        {
            adapter = new ArrayAdapter<String>(this,R.layout.spinnertext,list);
        }


        String scoreviewshow = String.valueOf(Score);
        
        String clickviewshow = String.valueOf(clickCount);

        // The dialog cannot be cancelled, so only its two buttons close it. It shows the final
        // score and the number of attempts.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.result);
        dialog.setTitle("PROGRESS");
        TextView scoreviewsid = (TextView) dialog.findViewById(R.id.scoreview);
        scoreviewsid.setText(scoreviewshow);

        TextView clickviewsid = (TextView) dialog.findViewById(R.id.clickview);
        clickviewsid.setText(clickviewshow);
        
        final Spinner spinner = (Spinner) dialog.findViewById(R.id.nameSpinner);
        if(list.size()!=0) {
            spinner.setVisibility(View.VISIBLE);
            spinner.setAdapter(adapter);
        }
        final EditText nameEditText = (EditText) dialog.findViewById(R.id.nameEditText);

        RelativeLayout cancelButton = (RelativeLayout) dialog.findViewById(R.id.cancel);
        // Leaves without saving: closes the dialog, requests an interstitial and finishes Play.
        cancelButton.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) 
            {
                dialog.dismiss();
                requestNewInterstitial();
                finish();
            }
        });
        dialog.show();

        RelativeLayout saveButton = (RelativeLayout) dialog.findViewById(R.id.save);
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a connected network. Without one, a toast is shown and the dialog
                // stays open.
                if (isNetworkAvailable()) {
                    requestNewInterstitial();
                    // The typed name comes first; only when it is empty is the trimmed spinner
                    // selection used instead.
                    String name = nameEditText.getText().toString();
                    if (name.equals("")) {
                        try {
                            // When the spinner has no adapter, getSelectedItem() returns null and
                            // the toString call throws. The catch below then hides the spinner.
                            if (spinner == null || spinner.equals("") || spinner.getSelectedItem().toString().equals("")) {
                            }
                            else{
                                name = spinner.getSelectedItem().toString().trim();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            spinner.setVisibility(View.GONE);
                        }
                    }
                    
                    // The type picks the score table. For a type other than "fruit" or "animal",
                    // nothing is saved after the interstitial request.
                    if (gameType.equals("fruit")) {
                        try {
                            // This test looks at the spinner selection, not at name. With a
                            // selection present the save goes ahead, using the typed name if one
                            // was entered.
                            if (spinner == null || spinner.equals("") || spinner.getSelectedItem().toString().equals("")) {
                                Toast.makeText(Play.this, "Please write the name for saving score",   Toast.LENGTH_LONG).show();
                            }
                            else {
                                MainActivity.dbadapter.insertFruitScore(name, scoreviewshow, clickviewshow, gameLevel, gameType);
                                dialog.dismiss();
                                finish();
                            }
                        }
                        catch (Exception e) {
                            // Reached when the spinner has no selection. In that case only a
                            // non-empty typed name lets the save go ahead.
                            e.printStackTrace();
                            if (name.equals("")) {
                                Toast.makeText(Play.this, "Please write the name for saving score",   Toast.LENGTH_LONG).show();
                            }
                            else {
                                MainActivity.dbadapter.insertFruitScore(name, scoreviewshow, clickviewshow, gameLevel, gameType);
                                dialog.dismiss();
                                finish();
                            }
                        }
                    }
                    else if (gameType.equals("animal")) {
                        // Same rules as the fruit branch above, but the row goes to the animal
                        // score table.
                        try {
                            if (spinner == null || spinner.equals("") || spinner.getSelectedItem().toString().equals("")) {
                                Toast.makeText(Play.this, "Please write the name for saving score",   Toast.LENGTH_LONG).show();
                            }
                            else {
                                MainActivity.dbadapter.insertAnimalScore(name, scoreviewshow, clickviewshow, gameLevel, gameType);
                                dialog.dismiss();
                                finish();
                            }
                        }
                        catch (Exception e) 
                        {
                            e.printStackTrace();
                            if (name.equals("")) {
                                Toast.makeText(Play.this, "Please write the name for saving score",   Toast.LENGTH_LONG).show();
                            }
                            
                            else {
                                MainActivity.dbadapter.insertAnimalScore(name, scoreviewshow, clickviewshow, gameLevel, gameType);
                                dialog.dismiss();
                                finish();
                            }
                        }
                    }
                }
                else {
                    Toast.makeText(Play.this, "Please connect to internet for saving score",   Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True only when there is an active network and it reports itself as connected.
     */
    private boolean isNetworkAvailable() 
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
