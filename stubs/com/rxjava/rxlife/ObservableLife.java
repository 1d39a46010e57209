/*
 * Stand-in for RxLife's observable wrapper (not served): subscribe(onNext, onError) subscribes, and
 * once the owning activity is destroyed nothing more reaches it.
 */
package com.rxjava.rxlife;

import android.app.Activity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Activity owner;

    ObservableLife(Observable<T> upstream, Activity owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // The owner is checked only as items arrive, so the upstream keeps running; RxLife
        // disposes it when the owner is destroyed.
        return upstream.takeWhile(value -> !owner.isDestroyed())
                .subscribe(onNext, e -> {
                    if (!owner.isDestroyed()) {
                        onError.accept(e);
                    }
                });
    }
}
