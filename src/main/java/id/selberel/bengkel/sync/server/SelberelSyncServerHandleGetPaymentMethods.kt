package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetPaymentMethods(): Any {
    // Inactive methods too; the client decides what to show.
    return db.paymentMethodDao().getAllPaymentMethods().toResponse()
}
