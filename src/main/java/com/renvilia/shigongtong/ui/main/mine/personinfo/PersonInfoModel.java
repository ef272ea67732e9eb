/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.renvilia.shigongtong.ui.main.mine.personinfo;

public class PersonInfoModel {
}
