/*
 * An adapter that turns each ScoreDetail into a score_board row showing name, score and click
 * count; flavour is not displayed. It keeps its own reference to the same list it hands to
 * ArrayAdapter and reads rows from it by position.
 */
package com.dratazo.brainbooster.kidspuzzlegame.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratazo.brainbooster.kidspuzzlegame.Model.ScoreDetail;
import com.dratazo.brainbooster.kidspuzzlegame.R;

import java.util.List;

public class CustomListForScore extends ArrayAdapter<ScoreDetail> {

    private final Activity context;
    List<ScoreDetail> list;

    public CustomListForScore(Activity context, List<ScoreDetail> list) {
        super(context, R.layout.score_board, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the recycled view is ignored. With a null parent
        // the attach flag has no effect and the XML root's layout params are not applied.
        View rowView = inflater.inflate(R.layout.score_board, null, true);
        // Any failure while filling the row, such as a missing TextView id, is printed. The row is
        // still returned with whatever fields were set before the failure.
        try {
            TextView _name = (TextView) rowView.findViewById(R.id.name);
            TextView _score = (TextView) rowView.findViewById(R.id.score);
            TextView _click = (TextView) rowView.findViewById(R.id.click);

            ScoreDetail temp = list.get(position);
            _name.setText(temp.name);
            _score.setText(temp.score);
            _click.setText(temp.click);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
