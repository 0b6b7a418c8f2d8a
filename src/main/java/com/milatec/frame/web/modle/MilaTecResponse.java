package com.milatec.frame.web.modle;

public class MilaTecResponse<T> {

    private int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
