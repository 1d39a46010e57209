/*
 * Stand-in for RxLife (not served): toMain(owner) turns an Observable into an ObservableLife that
 * delivers on the main thread while the activity lives.
 */
package com.rxjava.rxlife;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxLife {

    /**
     * Takes an Activity here, whereas RxLife binds to a LifecycleOwner.
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(Activity owner) {
        Handler main = new Handler(Looper.getMainLooper());
        return upstream -> new ObservableLife<>(upstream.observeOn(Schedulers.from(main::post)), owner);
    }
}
