// Part of the NetEase NIM stand-in (not a class of the SDK): the observers of one kind of event, told on the main thread.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

public class Observers<T> {
    private final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void observe(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void post(final T event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Observer<T>> now;
                synchronized (Observers.this) {
                    now = new ArrayList<>(observers);
                }
                for (Observer<T> o : now) {
                    o.onEvent(event);
                }
            }
        });
    }
}
