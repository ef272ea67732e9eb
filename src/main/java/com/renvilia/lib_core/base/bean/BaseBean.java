/*
 * Empty base type that the data beans extend.
 */
package com.renvilia.lib_core.base.bean;

public class BaseBean {
}
