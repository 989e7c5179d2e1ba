package id.selberel.bengkel.sync

/**
 * What the payment screen (unnamed/PaymentConfirmationKt) keeps, once per screen, for sending a
 * finished transaction to the multi-cashier server: it is made from the device's
 * [MultiKasirManager] and handed on to the submit step. No code in the tree calls a member of it.
 */
class TransactionSyncHandler(val multiKasirManager: MultiKasirManager)
