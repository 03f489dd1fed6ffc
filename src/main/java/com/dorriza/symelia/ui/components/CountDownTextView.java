/*
 * Text view for a verification-code countdown. startCountDown disables it and runs a 60-second
 * timer that shows the remaining seconds each second. On finish or detach it restores the prompt
 * text and re-enables itself.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 倒计时TextView
 */
public class CountDownTextView extends AppCompatTextView {

    private static final int TIME = 60 * 1000;
    private static final int INTERVAL = 1000;

    private CountDownTimer timer = new CountDownTimer(TIME, INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, e.g. 42500 ms left shows "42 s".
            long sec = millisUntilFinished / INTERVAL;
            String time = sec + " s";
            setText(time);
        }

        @Override
        public void onFinish() {
            // Restores the "get verification code" prompt and makes the view tappable again.
            setText("获取验证码");
            setEnabled(true);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    public void startCountDown() {
        setEnabled(false);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        // The countdown is reset here, so startCountDown on this view after detach starts
        // a fresh countdown.
        setText("获取验证码");
        setEnabled(true);
        super.onDetachedFromWindow();
    }
}
