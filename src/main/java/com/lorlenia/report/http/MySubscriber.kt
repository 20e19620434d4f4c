/*
 * Rx subscriber whose completion, error and item callbacks all do nothing by default.
 */
package com.lorlenia.report.http

import rx.Subscriber

abstract class MySubscriber : Subscriber<Any>() {
    override fun onCompleted() {}
    override fun onError(e: Throwable) {}
    override fun onNext(o: Any) {}
}
