package com.vellarix.numbergame.egametv;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
