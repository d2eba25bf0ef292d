/*
 * Passes each touch event to a GestureDetector that calls the given callback on a single tap. It
 * returns false so the view still handles the same events itself.
 */
package com.syrora.sakura.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * View 自身のタッチ処理 (WebView のスクロール等) を残したまま、タップを検出する OnTouchListener。
 */
public class OnClickWithOnTouchListener implements View.OnTouchListener {

    public interface OnClickListener {
        void onClick();
    }

    private final GestureDetector mGestureDetector;

    public OnClickWithOnTouchListener(Context context, final OnClickListener listener) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onClick();
                // The detector's return value is ignored by onTouch, so this has no effect on
                // event consumption.
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        // イベントは消費せず View に渡す
        return false;
    }
}
