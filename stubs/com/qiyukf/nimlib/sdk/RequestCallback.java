// Stand-in for the Qiyu (NetEase) customer-service SDK: the result callback of its asynchronous calls.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
