// Stand-in for NetEase NIM's Observer (com.netease.nimlib.sdk): receives the events of an observed kind.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
