package com.milatec.frame.ui;

public abstract class BasePresenter<T> {

    protected T view;

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
