/*
 * A fragment that shows a banner ad and two tappable score panels, one for fruit and one for
 * animal. onCreateView inflates the layout and fetches the shared ReferenceWrapper. It then loads
 * the banner and wires the panels. Tapping a panel records the game type on the wrapper's game
 * level object and then starts ScoreFlavourActivity. The factory arguments are copied into fields
 * in onCreate. A separate interstitial path builds a full-screen ad and shows it as soon as it
 * finishes loading.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ScoreBoard#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ScoreBoard extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back; the two must match.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments bundle; these stay null when the fragment was built with the plain
     * constructor and no arguments were set.
     */
    private String mParam1;
    private String mParam2;
    View rootView;
    ReferenceWrapper referenceWrapper;
    InterstitialAd mInterstitialAd;

    /**
     * The fragment framework recreates fragments through this no-argument constructor, so values
     * must travel in the arguments bundle rather than constructor parameters.
     */
    public ScoreBoard() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ScoreBoard.
     */
    public static ScoreBoard newInstance(String param1, String param2) {
        ScoreBoard fragment = new ScoreBoard();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Setting the arguments here, rather than in fields, lets them survive the fragment being
        // recreated, because onCreate reads them back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when no bundle was attached, so this check keeps onCreate from
        // failing on a bare instance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_flavor_scoreboard, container, false);
        // The wrapper must be set before initializeVar, since both click handlers use it.
        referenceWrapper = ReferenceWrapper.getReferenceWrapper(getActivity());
        // bannerAds looks up the ad view through rootView, so it must run after the inflate above.
        bannerAds();
        initializeVar(rootView);
        return rootView;
    }

    public void initializeVar(View view) {


        RelativeLayout _fruit, _animal;

        // The casts require the layout's fruitScore and animalScore views to be RelativeLayouts;
        // if an id is absent, findViewById gives null and setting the listener fails.
        _fruit = (RelativeLayout) view.findViewById(R.id.fruitScore);
        _animal = (RelativeLayout) view.findViewById(R.id.animalScore);

        _fruit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The type is written to the shared wrapper before startActivity. "fruit" and
                // "animal" are the only flavour values DatabaseAdapter.GetScoreDetail branches on.
                referenceWrapper.getGameLevel().setGameType("fruit");
                Intent launchActivity = new Intent(getActivity(), ScoreFlavourActivity.class);
                startActivity(launchActivity);
            }
        });
        _animal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                referenceWrapper.getGameLevel().setGameType("animal");
                Intent launchActivity = new Intent(getActivity(), ScoreFlavourActivity.class);
                startActivity(launchActivity);
            }
        });
    }


    /**
     * Sends a default ad request to adView2; it runs on every onCreateView, so each new view loads
     * its own banner.
     */
    public void bannerAds() {

        AdView mAdView = (AdView) rootView.findViewById(R.id.adView2);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
    }

    private void requestNewInterstitial() {


        // Each call builds a fresh interstitial that replaces the previous one, with its unit id
        // taken from the full_screen_unit_id string resource.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the ad through displayInterstitial as soon as loading succeeds, so
        // the ad appears without any further call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {

        // mInterstitialAd is only set by requestNewInterstitial, so that must have run first. The
        // isLoaded check means a call made before loading finishes does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
