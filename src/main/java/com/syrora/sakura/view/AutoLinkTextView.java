/*
 * A text view that turns web URLs, phone numbers and email addresses into tappable links. Every
 * constructor ends in the same init, so inflation from XML and creation in code behave alike.
 */
package com.syrora.sakura.view;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * メッセージ本文用の TextView。URL・電話番号・メールアドレスをタップできるリンクにする。
 */
public class AutoLinkTextView extends AppCompatTextView {

    public AutoLinkTextView(Context context) {
        super(context);
        init();
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // setText() でリンク化され、リンクがあれば LinkMovementMethod も設定される
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
    }
}
