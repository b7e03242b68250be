// Stand-in for TinyPinyin 2.x (com.github.promeg:tinypinyin), not served by Maven Central: only the members this app calls. Backed by pinyin4j (com.belerweb:pinyin4j:2.5.1).
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

public final class Pinyin {
    private Pinyin() {
    }

    /** A Chinese character's (first) pinyin in upper case without tone, ü as V (e.g. 中 → "ZHONG"); any other char as itself. */
    public static String toPinyin(char c) {
        String[] all = PinyinHelper.toHanyuPinyinStringArray(c);
        if (all == null || all.length == 0) return String.valueOf(c);
        return all[0].replace("u:", "v").replaceAll("[0-9]", "").toUpperCase(Locale.ROOT);
    }
}
