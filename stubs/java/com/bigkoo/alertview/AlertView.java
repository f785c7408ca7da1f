// Stand-in for the AlertView library (com.bigkoo.alertview) in this build, written for this project.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An AlertDialog with a title, a message and a row of buttons. A tap on a button reports its
 * position to the listener and closes the dialog. Without a cancel button the dialog cannot be
 * dismissed otherwise.
 */
public class AlertView {

    public enum Style {
        Alert
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        List<String> texts = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        if (cancel != null) {
            texts.add(cancel);
            positions.add(-1);
        }
        int position = 0;
        if (destructive != null) {
            for (String s : destructive) {
                texts.add(s);
                positions.add(position++);
            }
        }
        if (others != null) {
            for (String s : others) {
                texts.add(s);
                positions.add(position++);
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setView(row)
                .setCancelable(cancel != null);
        dialog = builder.create();
        for (int i = 0; i < texts.size(); i++) {
            final int pos = positions.get(i);
            Button button = new Button(context);
            button.setText(texts.get(i));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(AlertView.this, pos);
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void show() {
        dialog.show();
    }
}
