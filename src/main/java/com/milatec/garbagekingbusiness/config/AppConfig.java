package com.milatec.garbagekingbusiness.config;

public class AppConfig {

    private boolean useSnackBar = false;

    public boolean isUseSnackBar() {
        return useSnackBar;
    }
}
