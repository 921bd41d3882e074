package com.valmerix.adapter

/** An adapter's filter by viewed or attempted state: "1" viewed or attempted, "0" not; the last filter is kept. */
class AdapterFilter {
    var constraint: String? = null
        private set

    fun filter(constraint: String) {
        this.constraint = constraint
    }
}
