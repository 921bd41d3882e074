/*
 * Identifies a request by a UUID, random unless one is given, and compares and hashes by that UUID
 * alone.
 */
package com.payu.crashlogger.request

import java.util.UUID

internal class RequestId(val uuid: UUID = UUID.randomUUID()) {
    companion object {
        private val EMPTY_UUID = UUID(0, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance with the same UUID is never equal.
        return if (other == null || RequestId::class.java != other.javaClass) {
            false
        } else uuid == (other as RequestId).uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        // Drops the hyphens, so a 36-character UUID prints as 32 hex characters.
        return uuid.toString().replace("-", "")
    }
}
