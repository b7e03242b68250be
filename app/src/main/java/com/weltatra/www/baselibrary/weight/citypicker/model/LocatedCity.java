// The located-city entry at the top of the city list (section "定"); its name is the located city or a status text.
package com.weltatra.www.baselibrary.weight.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name) {
        super(name, "");
    }

    @Override
    public String getSection() {
        // Fixed whatever the name, so the index bar's "定" entry always finds this row.
        return "定";
    }
}
