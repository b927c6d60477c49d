package com.selmetia.flipr.base;

/**
 * A presenter serves one view between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
