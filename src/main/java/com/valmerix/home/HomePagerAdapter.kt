package com.valmerix.home

/** The home pager's pages: the title of each tab, by position. */
class HomePagerAdapter(val tabTitles: Array<String>)
