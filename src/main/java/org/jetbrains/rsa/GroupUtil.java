/*
 * Declares a public class with no fields or methods of its own.
 */
package org.jetbrains.rsa;

public class GroupUtil {
}
