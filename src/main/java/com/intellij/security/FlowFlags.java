package com.intellij.security;

public class FlowFlags {
    /**
     * Null: no flags are set.
     */
    public static int[] getFlags() {
        return null;
    }
}
