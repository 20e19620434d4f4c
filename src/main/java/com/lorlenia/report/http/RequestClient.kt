/*
 * Runs a suspend block on the IO dispatcher and hands its outcome back on the main thread through
 * callbacks.
 */
package com.lorlenia.report.http

import com.lorlenia.report.util.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * HttpClient，处理协程状态
 *
 */
open class RequestClient(private var networkHelper: NetworkUtil) {
    /**
     * 启动协程
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        ok: (T) -> Unit,
        error: (String) -> Unit = {},
        complete: () -> Unit = {}
    ): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // The block runs upstream, so flowOn below moves it to IO while collection stays on
            // Main.
            flow { emit(block()) }
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failure reaches error with the throwable's message, or an empty string
                    // when it has none.
                    error.catch_(it)
                    complete()
                }
                .collect {
                    // A null result skips ok, but complete still runs.
                    it?.apply(ok)
                    complete()
                }
        }
    }

    private fun ((String) -> Unit).catch_(t: Throwable) {
        invoke(t.message ?: "")
    }
}
