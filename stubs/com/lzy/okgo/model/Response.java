// Stand-in for OkGo's Response (com.lzy.okgo), which is not served here: the converted body of one reply, or its failure.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final int code;
    private final Throwable exception;

    /** code is the HTTP status, or -1 when no reply came; exception is set on failure. */
    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", exception=" + exception + ", body=" + body + "}";
    }
}
