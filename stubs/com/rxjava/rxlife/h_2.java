/*
 * Stand-in for RxLife (not served): c(owner) turns an Observable into an f_2 that delivers on the
 * main thread while the activity lives.
 */
package com.rxjava.rxlife;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class h_2 {

    public static <T> ObservableConverter<T, f_2<T>> c(Activity owner) {
        Handler main = new Handler(Looper.getMainLooper());
        return upstream -> new f_2<>(upstream.observeOn(Schedulers.from(main::post)), owner);
    }
}
