/*
 * An activity that lists the stored scores for the level and game type held in the shared
 * ReferenceWrapper. It reads both values and asks MainActivity's static database adapter for the
 * matching rows, highest score first. It then binds those rows to the ListView through
 * CustomListForScore. The query runs once, in onCreate.
 */
package com.dratazo.brainbooster.kidspuzzlegame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dratazo.brainbooster.kidspuzzlegame.Model.ScoreDetail;
import com.dratazo.brainbooster.kidspuzzlegame.adapter.CustomListForScore;
import com.dratazo.brainbooster.kidspuzzlegame.internal.ReferenceWrapper;

import java.util.ArrayList;

public class ScoreBoardActivity extends Activity {
	private ReferenceWrapper referenceWrapper;

	String gameLevel, gameType;
	ListView _scoreList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scoreboard_list);
		referenceWrapper = ReferenceWrapper.getReferenceWrapper(ScoreBoardActivity.this);
		gameLevel = referenceWrapper.getGameLevel().getGameLevel();
		gameType = referenceWrapper.getGameLevel().getGameType();

		// The level is passed as the difficulty and the type as the flavour. An unmatched pair or
		// a database error yields an empty list, which shows an empty screen.
		ArrayList<ScoreDetail> valNew = MainActivity.dbadapter.GetScoreDetail(gameLevel,gameType);
		 
		_scoreList = (ListView) findViewById(R.id.scoreList);

		CustomListForScore adapter = new CustomListForScore(ScoreBoardActivity.this, valNew);
		_scoreList.setAdapter(adapter);

	}

}
