package com.selmetia.flipr.base;

/**
 * What every screen offers its presenter. An empty message means the server could not be reached;
 * any other message is shown as is.
 */
public interface BaseView {

    void showError(String msg);
}
