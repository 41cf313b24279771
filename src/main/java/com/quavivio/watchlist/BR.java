/*
 * Holds the int ids that data binding uses to name layout variables; the named ids run from 1
 * upward in alphabetical order of the variable names.
 */
package com.quavivio.watchlist;

/** Ids of the bindable variables of the layouts. */
public class BR {
    /**
     * Zero names no single variable; it stands for all of them at once.
     */
    public static final int _all = 0;
    public static final int cast = 1;
    public static final int count = 2;
    public static final int crew = 3;
    public static final int episode = 4;
    public static final int media = 5;
    public static final int mediaDetails = 6;
    public static final int movie = 7;
    public static final int person = 8;
    public static final int productionCompany = 9;
    public static final int season = 10;
    public static final int selectedIndex = 11;
    public static final int subtitle = 12;
    public static final int title = 13;
    public static final int tvShow = 14;
    public static final int userListItem = 15;
}
