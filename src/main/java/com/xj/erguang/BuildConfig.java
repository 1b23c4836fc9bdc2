package com.xj.erguang;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
