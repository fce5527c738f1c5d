/*
 * Declares a public class with no fields or methods of its own.
 */
package com.intellij.ide.data;

public class Entry {
}
