// Stand-in for the Youzan shop SDK's QueryError (com.youzan.sdk.http.engine): why a request failed.
package com.youzan.sdk.http.engine;

public class QueryError {
    private final int code;
    private final String msg;

    public QueryError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
