/*
 * One shared bus: send pushes a Bundle into a serialized PublishSubject. Subscribers of
 * toObserverable receive only events sent after they subscribe.
 */
package com.syrora.sakura.eventbus;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * プロセス全体で1つのイベントバス。ダイアログのボタン押下などを Bundle で流す。
 * 購読側は受け取った Object を Bundle にキャストして使う。
 */
public class RxBusProvider {

    private static final RxBusProvider INSTANCE = new RxBusProvider();

    /**
     * toSerialized lets send be called from several threads without overlapping onNext calls.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBusProvider getInstance() {
        return INSTANCE;
    }

    public void send(Bundle event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return mBus;
    }
}
