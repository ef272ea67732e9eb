package com.renvilia.lib_core.util.pinyin;

/**
 * A list entry sorted by the pinyin of its name: letters holds the upper-case first letter, or
 * "#" for names that do not start with a letter.
 */
public class PinYinSortModel {
    private String name;
    private String letters;
    /**
     * checked is a selection flag and plays no part in sorting.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * TitleItemDecoration groups rows by this value, and PinyinComparator orders by it.
     */
    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
