/*
 * Declares an empty class with no fields or methods.
 */
package com.renvilia.lib_core.helper;

public class TextHelper {
}
