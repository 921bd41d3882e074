/*
 * Subclasses bind an entity in e. f takes a statement from a(), fills it through e and calls W0,
 * then passes it to d in a finally block, even if e or W0 throws.
 */
package androidx.room

abstract class d : o {
    constructor(database: k) : super(database)

    constructor(database: k, i: Int) : super(database)

    abstract fun e(statement: androidx.sqlite.db.f, entity: Any?)

    open fun f(entity: Any?) {
        val stmt = a()
        try {
            e(stmt, entity)
            stmt.W0()
        } finally {
            d(stmt)
        }
    }
}
