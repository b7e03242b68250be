// Sorts a city list by index letter (A-Z, then "#"), then by pinyin.
package com.weltatra.www.baselibrary.weight.citypicker.util;

import com.weltatra.www.baselibrary.weight.citypicker.model.City;

import java.util.Collections;
import java.util.List;

/**
 * Different sections are compared as strings, except that "#" always goes after any other section.
 * Inside a section, cities are ordered by pinyin ignoring case, with a null pinyin treated as "".
 */
public class CitySorter {
    public static void sort(List<City> cities) {
        Collections.sort(cities, (a, b) -> {
            String sa = a.getSection(), sb = b.getSection();
            if (!sa.equals(sb)) {
                // Without these two checks, plain compareTo would decide where "#" goes relative
                // to letters. These checks pin it last, so "B" vs "#" gives -1.
                if (sa.equals("#")) return 1;
                if (sb.equals("#")) return -1;
                return sa.compareTo(sb);
            }
            String pa = a.getPinyin() == null ? "" : a.getPinyin();
            return pa.compareToIgnoreCase(b.getPinyin() == null ? "" : b.getPinyin());
        });
    }
}
