/*
 * Builds and shows two title-less dialogs inside the activity given at construction, each with a
 * slide animation style, a message and two button areas wired to click handlers. rateNow changes
 * its behaviour depending on whether the text contains a fixed phrase: with it, OK dismisses and
 * finishes the host activity, and the second button opens the app's store page. In exitPopup the
 * first button only dismisses, and the second finishes the activity passed in. Touching outside
 * does not close either dialog.
 */
package com.dratazo.brainbooster.kidspuzzlegame.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratazo.brainbooster.kidspuzzlegame.R;

public class CustomDialog {
    Activity mContext;

    public CustomDialog(Activity context) {
        this.mContext = context;
    }

    /**
     * The same phrase test runs here for the layout and again in the OK handler, so both
     * substrings must stay identical; a null text throws at contains.
     */
    public void rateNow(final String text) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AddDialogAnim;
        dialog.setContentView(R.layout.rating_dialog);
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout rlOk = (RelativeLayout) dialog.findViewById(R.id.rlOkProfile);
        RelativeLayout rlShare = (RelativeLayout) dialog.findViewById(R.id.rlShareApp);
        TextView ok = (TextView) dialog.findViewById(R.id.textView22);

        TextView message2 = (TextView) dialog.findViewById(R.id.message2Profile);

        if (text.contains("Please help us improve by")) {
            rlOk.setVisibility(View.VISIBLE);
            rlShare.setVisibility(View.VISIBLE);
            message2.setText(text);
        } else {
            rlOk.setVisibility(View.VISIBLE);
            ok.setText("OK");
            message2.setText(text);
        }

        rlOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishing the host, with the slide transition, happens only for the phrase case;
                // for plain messages the activity stays open.
                if (text.contains("Please help us improve by")) {
                    mContext.finish();
                    mContext.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                }
            }
        });
        rlShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The market scheme needs a store app to handle it; when none does,
                    // startActivity throws and the catch shows a toast instead of crashing. The
                    // dialog is already dismissed either way.
                    intent.setData(Uri
                            .parse("market://details?id="
                                    + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(mContext, "Need to install Google Play..", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * mContext hosts the dialog while activity is the one ended by the second button, so the two
     * may differ.
     */
    public void exitPopup(String message, final Activity activity) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AddDialogAnim;
        dialog.setContentView(R.layout.exitpopup);
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout rlOk = (RelativeLayout) dialog.findViewById(R.id.rlOkProfile);
        RelativeLayout rlShare = (RelativeLayout) dialog.findViewById(R.id.rlShareApp);
        TextView ok = (TextView) dialog.findViewById(R.id.textView22);
        TextView message2 = (TextView) dialog.findViewById(R.id.message2Profile);
        message2.setText(message);
        rlOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rlShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }
}
