package com.valmerix.adapter

/** The forum's list of questions; the screen listening to its rows is kept in listener. */
class ForumListAdapter {
    var listener: Any? = null
}
