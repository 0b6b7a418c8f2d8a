package com.milatec.frame.ui;

public interface BaseView {

    void showToast(String msg);

    void showProgress();

    void dismissProgress();
}
