// A city in the city picker list: its name and the pinyin its index letter comes from.
package com.weltatra.www.baselibrary.weight.citypicker.model;

public class City {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /** The index letter: the upper-cased first letter of the pinyin, or "#" if it is not A-Z. */
    public String getSection() {
        // A missing pinyin gives "#", so the city sorts last.
        if (pinyin == null || pinyin.isEmpty()) return "#";
        // Upper-casing puts "beijing" and "Beijing" in "B". A digit or a non-Latin first character
        // gives "#".
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
