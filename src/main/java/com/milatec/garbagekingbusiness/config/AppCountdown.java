package com.milatec.garbagekingbusiness.config;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

public class AppCountdown {

    private TextView label;
    private CharSequence text;
    private ColorStateList colors;
    private boolean enabled;
    private CountDownTimer timer;

    public void play(TextView label) {
        this.label = label;
        text = label.getText();
        colors = label.getTextColors();
        enabled = label.isEnabled();
    }

    public void start() {
        stop();
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                label.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                label.setText(text);
                label.setTextColor(colors);
                label.setEnabled(enabled);
            }
        }.start();
    }

    public void stop() {
        if (timer != null) timer.cancel();
    }
}
