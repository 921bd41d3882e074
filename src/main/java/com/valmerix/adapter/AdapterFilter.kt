package com.valmerix.adapter

/** Filters the videos by viewed state: "1" viewed, "0" not viewed; the last filter is kept. */
class AdapterFilter {
    var constraint: String? = null
        private set

    fun filter(constraint: String) {
        this.constraint = constraint
    }
}
