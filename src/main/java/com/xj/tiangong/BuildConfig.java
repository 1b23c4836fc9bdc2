package com.xj.tiangong;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
