/*
 * Holds a process-wide flag that class loading sets to true. isDisabled returns its negation, so
 * it is true only after setActive(false).
 */
package com.intellij.security;

public class GuardException extends Exception {
    private static boolean active;

    public static void setActive(boolean active) {
        GuardException.active = active;
    }

    public static boolean getActive() {
        return active;
    }

    public static boolean isDisabled() {
        boolean isActive = getActive();

        return !isActive;
    }

    static {
        if (!GuardException.getActive())
            GuardException.setActive(true);
    }
}
