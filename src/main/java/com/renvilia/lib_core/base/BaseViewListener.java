/*
 * Empty interface that declares no methods for implementers to supply.
 */
package com.renvilia.lib_core.base;

public interface BaseViewListener {

}
