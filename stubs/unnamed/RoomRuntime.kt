// Stand-in names: Room 2.7's runtime under the names the decompiled DAO code gives it, handing on
// to androidx.room and androidx.sqlite. The decompiled code names one statement, connection or
// adapter type in several ways; each name is an interface or base class here, and one wrapper
// (RoomStatement, RoomConnection) stands for all of them, so every cast in that code holds.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** SQLiteStatement, with the binders and step under short names. */
interface kk7 : SQLiteStatement {
    fun b(index: Int, value: Long) = bindLong(index, value)

    fun b0(index: Int, value: String) = bindText(index, value)

    fun f(value: Double, index: Int) = bindDouble(index, value)

    fun h(index: Int) = bindNull(index)

    fun z(): Boolean = step()
}

/**
 * SQLiteStatement as a cursor: [moveToNext] and [next] step to the next row. It is an [SqlStatement]
 * too, as the statements some query classes hold under that name are prepared as this.
 */
interface QueryCursor : SqlStatement {
    /** bindDouble with the value first, as the decompiled adapters call it. */
    fun bindDouble(value: Double, index: Int) = bindDouble(index, value)

    fun moveToNext(): Boolean = step()

    fun next(): Boolean = step()
}

/** SQLiteStatement as a cursor. */
interface SqlCursor : SQLiteStatement {
    /** bindDouble with the value first, as the decompiled adapters call it. */
    fun bindDouble(value: Double, index: Int) = bindDouble(index, value)

    fun moveToNext(): Boolean
}

/** SQLiteStatement. */
interface SqlStatement : SQLiteStatement

/** The one statement wrapper behind every statement name. */
class RoomStatement(private val statement: SQLiteStatement) :
    SQLiteStatement by statement, kk7, QueryCursor, SqlCursor, SqlStatement, DatabaseStatement {
    override fun bindDouble(value: Double, index: Int) = statement.bindDouble(index, value)

    override fun moveToNext(): Boolean = statement.step()
}

/** SQLiteConnection; [B] prepares a statement. */
interface ek7 : SQLiteConnection {
    fun B(sql: String): kk7
}

/** SQLiteConnection whose statements are cursors; [query] prepares one too. */
interface SqlConnection : SQLiteConnection {
    override fun prepare(sql: String): QueryCursor

    fun query(sql: String): QueryCursor
}

/** SQLiteConnection as a database: [query] prepares a statement. */
interface SqlDatabase : SQLiteConnection {
    fun query(sql: String): SqlCursor
}

/** The one connection wrapper behind every connection name. */
class RoomConnection(private val connection: SQLiteConnection) :
    SQLiteConnection by connection, ek7, SqlConnection, SqlDatabase, DatabaseConnection {
    override fun prepare(sql: String): RoomStatement = RoomStatement(connection.prepare(sql))

    override fun B(sql: String): RoomStatement = prepare(sql)

    override fun query(sql: String): RoomStatement = prepare(sql)
}

/** RoomDatabase; [l] makes the flows of the decompiled DAOs. */
abstract class ni7 : RoomDatabase() {
    fun l(): FlowFactory = FlowFactory(this)

    /** getOpenHelper. */
    fun m(): androidx.sqlite.db.SupportSQLiteOpenHelper = openHelper
}

/**
 * createFlow: [a] re-runs [block] on a connection each time one of the tables changes. The flow's
 * element type is the caller's (what the DAO interface declares), as with Room's own createFlow.
 */
class FlowFactory(private val db: RoomDatabase) {
    fun <T> a(tableNames: Array<String>, inTransaction: Boolean, block: (Any?) -> Any?): Flow<T> =
        createFlow(db, inTransaction, tableNames) { connection -> block(RoomConnection(connection)) as T }
}

/**
 * DBUtil.performSuspending, continuation first: runs [block] on a connection of [db]. Takes the
 * continuation as the DAO interface declares it (Continuation<? super T> from Java).
 */
object p39 {
    @JvmStatic
    fun q(
        continuation: Continuation<*>,
        block: (Any?) -> Any?,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean
    ): Any? {
        val call: suspend () -> Any? = {
            performSuspending(db, isReadOnly, inTransaction) { connection -> block(RoomConnection(connection)) }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * DBUtil.performSuspending under two more names, continuation first, as [p39.q]; takes the
 * continuation as the DAO interface declares it (Continuation<? super T> from Java).
 */
object DbCalls {
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<*>, block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean
    ): Any? = p39.q(continuation, block, db, isReadOnly, inTransaction)

    @JvmStatic
    fun perform(
        continuation: Continuation<*>, block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean
    ): Any? = p39.q(continuation, block, db, isReadOnly, inTransaction)
}

/**
 * DBUtil.performSuspending, continuation first, as [p39.q]; takes the continuation as the DAO
 * interface declares it (Continuation<? super T> from Java).
 */
object CoroutinesRoom {
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<*>, block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean
    ): Any? = p39.q(continuation, block, db, isReadOnly, inTransaction)
}

/**
 * DBUtil.performSuspending, continuation first, as [p39.q]; takes the continuation as the DAO
 * interface declares it (Continuation<? super T> from Java).
 */
object DatabaseRunner {
    @JvmStatic
    fun execute(
        continuation: Continuation<*>, block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean
    ): Any? = p39.q(continuation, block, db, isReadOnly, inTransaction)
}

/** EntityInsertAdapter: [a] binds, [b] is the INSERT, [e] inserts and returns the row id. */
abstract class qr3 : EntityInsertAdapter<Any>() {
    abstract fun a(statement: kk7, entity: Any)

    abstract fun b(): String

    override fun createQuery(): String = b()

    override fun bind(statement: SQLiteStatement, entity: Any) = a(RoomStatement(statement), entity)

    fun e(connection: SQLiteConnection, entity: Any): Long = insertAndReturnId(connection, entity)

    /** Inserts each entity of [entities] (EntityInsertAdapter.insert of an Iterable). */
    fun c(connection: SQLiteConnection, entities: Iterable<Any?>?) = insert(connection, entities)
}

/** EntityInsertAdapter whose subclasses bind through a [QueryCursor] or an [SqlCursor]. */
abstract class InsertAdapter : EntityInsertAdapter<Any>() {
    open fun bind(statement: QueryCursor, entity: Any): Unit = bind(statement as SqlCursor, entity)

    open fun bind(statement: SqlCursor, entity: Any): Unit = bind(statement as QueryCursor, entity)

    override fun bind(statement: SQLiteStatement, entity: Any): Unit = bind(RoomStatement(statement) as QueryCursor, entity)

    /** Inserts each entity of [entities] (EntityInsertAdapter.insert of an Iterable). */
    fun insertAll(connection: SQLiteConnection, entities: Iterable<Any?>?) = insert(connection, entities)
}

/** InsertAdapter under a second name. */
abstract class InsertionAdapter : InsertAdapter()

/** EntityDeleteOrUpdateAdapter whose subclasses bind through a [QueryCursor] or an [SqlCursor]. */
abstract class DeleteOrUpdateAdapter : EntityDeleteOrUpdateAdapter<Any>() {
    open fun bind(statement: QueryCursor, entity: Any): Unit = bind(statement as SqlCursor, entity)

    open fun bind(statement: SqlCursor, entity: Any): Unit = bind(statement as QueryCursor, entity)

    override fun bind(statement: SQLiteStatement, entity: Any): Unit = bind(RoomStatement(statement) as QueryCursor, entity)
}

/** DeleteOrUpdateAdapter under a second name. */
abstract class UpdateDeleteAdapter : DeleteOrUpdateAdapter()

/** DeleteOrUpdateAdapter under a third name. */
abstract class DeletionAdapter : DeleteOrUpdateAdapter()

/** EntityDeleteOrUpdateAdapter: [a] binds, [b] is the statement, [c] runs it for one entity. */
abstract class pr3 : EntityDeleteOrUpdateAdapter<Any>() {
    abstract fun a(statement: kk7, entity: Any)

    abstract fun b(): String

    override fun createQuery(): String = b()

    override fun bind(statement: SQLiteStatement, entity: Any) = a(RoomStatement(statement), entity)

    fun c(connection: SQLiteConnection, entity: Any): Int = handle(connection, entity)
}

/** SQLiteStatementUtil.getColumnIndexOrThrow. */
object d8a {
    @JvmStatic
    fun c(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}

/** SQLiteStatementUtil.getColumnIndexOrThrow, under a second name. */
object StatementUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int = d8a.c(statement, name)
}

/** SQLiteStatementUtil.getColumnIndexOrThrow, under a third name. */
object QueryCursors {
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = d8a.c(statement, name)
}

/** SQLiteConnectionUtil.getTotalChangedRows: the rows the last statement changed. */
object SqlConnections {
    @JvmStatic
    fun changes(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
