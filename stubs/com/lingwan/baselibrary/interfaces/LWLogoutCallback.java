package com.lingwan.baselibrary.interfaces;

/**
 * Stand-in for the publisher SDK's logout callback (the SDK itself is not served here).
 */
public interface LWLogoutCallback {

    void logout();
}
