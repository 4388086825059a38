/*
 * Runs a block inside a transaction on a DatabaseHost, which also serves as the exposed helper.
 * executeInternal begins the transaction according to its type, runs the block with a
 * RunnerTransactionScope wrapping this runner, marks success only when the block returns, and
 * always ends the transaction.
 */
package unnamed

class TransactionRunner(
        private val database: DatabaseHost
) : TransactionExecutor, DatabaseProvider {

    override val helper: SupportDatabase
        get() = database

    override suspend fun <R> execute(
            type: TransactionType,
            block: suspend TransactionExecutor.() -> R
    ): R = executeInternal(type, block)

    override suspend fun <R> withDatabase(
            databaseName: String,
            action: (DatabaseHandle) -> R
    ): R {
        // use closes the handle after action returns or throws.
        database.openHandle(databaseName).use { writeTransaction ->
            return action(writeTransaction)
        }
    }

    override suspend fun isOpen(): Boolean = database.connection.isOpen

    suspend fun <R> executeInternal(
            type: TransactionType,
            block: suspend TransactionExecutor.() -> R
    ): R {
        val connection = database.connection
        connection.isOpen
        when (type) {
            TransactionType.DEFERRED -> {
                // Begin through the reflected methods when both are available, otherwise fall back
                val sqliteDatabase = connection.sqliteDatabase
                val beginMethod = DatabaseConnection.beginTransactionMethod
                // DEFERRED begins through reflection only when both reflected methods resolved;
                // the session comes from the connection's SQLite database, and checkNotNull throws
                // before any transaction starts if it is null.
                if (beginMethod.value != null) {
                    val sessionMethod = DatabaseConnection.sessionMethod
                    if (sessionMethod.value != null) {
                        val begin = beginMethod.value!!
                        val getSession = sessionMethod.value!!
                        val session = checkNotNull(getSession.invoke(sqliteDatabase))
                        begin.invoke(session, 0, null, 0, null)
                    } else {
                        connection.beginTransaction()
                    }
                } else {
                    connection.beginTransaction()
                }
            }
            // IMMEDIATE has its own begin call, while WRITE shares beginTransaction with the
            // DEFERRED fallback.
            TransactionType.IMMEDIATE -> connection.beginImmediateTransaction()
            TransactionType.WRITE -> connection.beginTransaction()
        }
        return try {
            val result = block(RunnerTransactionScope(this))
            // Skipped when the block throws, so endTransaction below then runs without the success
            // mark.
            connection.setTransactionSuccessful()
            result
        } finally {
            connection.endTransaction()
            connection.isOpen
        }
    }
}
