package id.selberel.bengkel.data.entity

/** What a menu permission allows on its menu; MenuOperations labels each. */
enum class OperationType {
    CREATE,
    READ,
    UPDATE,
    DELETE,
    ACCESS
}
