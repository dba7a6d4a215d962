package com.quavevia.rbt;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
