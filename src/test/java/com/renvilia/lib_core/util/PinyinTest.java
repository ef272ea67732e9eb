/*
 * Tests PinyinUtils, which turns names into lowercase pinyin and initials, and PinyinComparator,
 * which orders contacts by their index letter with '#' after all letters.
 */
package com.renvilia.lib_core.util;

import static org.junit.Assert.assertEquals;

import com.renvilia.lib_core.util.pinyin.PinYinSortModel;
import com.renvilia.lib_core.util.pinyin.PinyinComparator;
import com.renvilia.lib_core.util.pinyin.PinyinUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Contact ordering by pinyin. */
public class PinyinTest {

    @Test
    public void pinyinOfNames() {
        assertEquals("zhangsan", PinyinUtils.getPingYin("张三"));
        assertEquals("lvbu", PinyinUtils.getPingYin("吕布"));
        // Non-Chinese characters are kept as given, case included.
        assertEquals("Tomwang", PinyinUtils.getPingYin("Tom王"));
        assertEquals("zs", PinyinUtils.getFirstSpell("张三"));
        // A digit passes through as its own initial.
        assertEquals("8hw", PinyinUtils.getFirstSpell("8号位"));
    }

    @Test
    public void sortsByLetterWithHashLast() {
        // letters as the contact screens fill them: first pinyin letter upper-cased, "#" otherwise
        List<PinYinSortModel> list = new ArrayList<>();
        for (String name : new String[]{"8号位", "张三", "Bob", "李四", "_x", "阿明"}) {
            PinYinSortModel m = new PinYinSortModel();
            m.setName(name);
            // '_x' starts with an underscore and '8号位' starts with a digit, so both fall under
            // '#'.
            String first = PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();
            m.setLetters(first.matches("[A-Z]") ? first : "#");
            list.add(m);
        }
        Collections.sort(list, new PinyinComparator());
        StringBuilder order = new StringBuilder();
        for (PinYinSortModel m : list) order.append(m.getLetters()).append(m.getName()).append(' ');
        // Letters sort A to Z, and the two '#' entries come last in the order they were added.
        assertEquals("A阿明 BBob L李四 Z张三 #8号位 #_x ", order.toString());
    }
}
