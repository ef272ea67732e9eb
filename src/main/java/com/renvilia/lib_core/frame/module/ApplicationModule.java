/*
 * Declares an empty class with no fields or methods.
 */
package com.renvilia.lib_core.frame.module;

public class ApplicationModule {
}
