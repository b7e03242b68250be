package com.weltatra.www.app;

/**
 * The data binding variable ids. The bindings and screens use their variable ids as numbers; only
 * _all is referenced by name.
 */
public class BR {
    /**
     * Id 0 stands for all variables; convertBrIdToString names only this id.
     */
    public static final int _all = 0;
}
