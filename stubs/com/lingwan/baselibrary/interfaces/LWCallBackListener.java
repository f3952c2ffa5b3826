package com.lingwan.baselibrary.interfaces;

/**
 * Stand-in for the publisher SDK's result listener (the SDK itself is not served here).
 */
public interface LWCallBackListener {

    void onSuccess(Object o);

    void onFailure(int code, String msg);
}
