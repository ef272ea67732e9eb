/*
 * Entries whose letters are "#" sort after all others and tie with each other. For example, "#"
 * against "A" returns 1. All other letters compare as strings and must be non-null.
 */
package com.renvilia.lib_core.util.pinyin;

import java.util.Comparator;

/**
 * Orders entries by their letters, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<PinYinSortModel> {

    @Override
    public int compare(PinYinSortModel o1, PinYinSortModel o2) {
        boolean hash1 = "#".equals(o1.getLetters());
        boolean hash2 = "#".equals(o2.getLetters());
        if (hash1 || hash2) {
            return hash1 == hash2 ? 0 : (hash1 ? 1 : -1);
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
