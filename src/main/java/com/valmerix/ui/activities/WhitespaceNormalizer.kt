/*
 * Splits a regex match on spaces, runs the words through u.l0 then u.h0, and rejoins them with
 * spaces.
 */
package com.valmerix.ui.activities

object WhitespaceNormalizer : (MatchResult) -> CharSequence {
    override fun invoke(matchResult: MatchResult): CharSequence {
        val words = matchResult.value.split(" ")
        return (kotlin.collections.u.h0(kotlin.collections.u.l0(words)) as Iterable<*>).joinToString(" ")
    }
}
