package com.milatec.garbagekingbusiness.config;

public class User {

    private String m_id;
    private String account;
    private String decribe;

    public String getM_id() {
        return m_id;
    }

    public String getDecribe() {
        return decribe;
    }

    public void setDecribe(String decribe) {
        this.decribe = decribe;
    }
}
