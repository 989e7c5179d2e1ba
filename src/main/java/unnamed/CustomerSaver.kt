/*
 * Builds a Customer from the form field values and sends it to the sync API client, either as an
 * edited copy of the given customer or as a new record. save reads every field at call time and
 * awaits the API call in the caller's coroutine. It then hands the result to SaveResultBlock on
 * the main dispatcher, or hands a thrown exception to ActionCoroutine. The int passed last to each
 * handler tells the paths apart: 0 after an update, 1 after a create and 3 after an exception.
 */
package unnamed

import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.sync.client.SyncApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves a customer via the sync API, updating the existing customer or creating a new one
 * from the trimmed form fields. The result, or any exception, is handled on the main dispatcher.
 */
class CustomerSaver(
    private val isUpdate: Boolean,
    private val customer: Customer?,
    private val debtLimit: Double,
    private val apiClient: SyncApiClient,
    private val storeId: String,
    private val nameField: CartGroup<String>,
    private val phoneField: CartGroup<String>,
    private val addressField: CartGroup<String>,
    private val cityField: CartGroup<String>,
    private val taxIdField: CartGroup<String>,
    private val noteField: CartGroup<String>,
    private val emailField: CartGroup<String>,
    private val activeFlag: CartGroup<Boolean>,
    private val syncListener: ResultHost,
    private val progressCallback: MessageDispatcher,
    private val errorState: CartGroup<String?>,
    private val loadingState: CartGroup<Boolean>
) {
    /**
     * Must run inside a coroutine. The handlers are started with launch on the given scope, and
     * save returns without waiting for them, so the UI state changes happen after it returns.
     */
    suspend fun save(scope: CoroutineScope) {
        try {
            // An update needs both the flag and an existing customer, so isUpdate true with a null
            // customer falls through to the create branch.
            if (this.isUpdate && this.customer != null) {
                // copy keeps every field not listed, and updatedBy is set to storeId. Blank optional fields
                // become null, while the name is only trimmed and may end up empty.
                val resultObject = this.apiClient.updateCustomer(
                    this.customer.copy(
                        nama = this.nameField.getValue().trim(),
                        telepon = this.phoneField.getValue().trim().takeIf { it.isNotBlank() },
                        alamat = this.addressField.getValue().trim().takeIf { it.isNotBlank() },
                        kota = this.cityField.getValue().trim().takeIf { it.isNotBlank() },
                        npwp = this.taxIdField.getValue().trim().takeIf { it.isNotBlank() },
                        catatan = this.noteField.getValue().trim().takeIf { it.isNotBlank() },
                        email = this.emailField.getValue().trim().takeIf { it.isNotBlank() },
                        aktif = this.activeFlag.getValue(),
                        limitHutang = this.debtLimit,
                        updatedBy = this.storeId
                    )
                )
                // The update result goes to SaveResultBlock with 0 as its last argument, together
                // with the listener, the callback and the error and loading states.
                scope.launch(
                    Dispatchers.Main,
                    block = SaveResultBlock(
                        resultObject, this.syncListener, this.progressCallback, this.errorState, this.loadingState, 0
                    )
                )
            } else {
                // A newly created customer also gets updatedBy set to storeId.
                val resultObject = this.apiClient.createCustomer(
                    Customer(
                        nama = this.nameField.getValue().trim(),
                        telepon = this.phoneField.getValue().trim().takeIf { it.isNotBlank() },
                        alamat = this.addressField.getValue().trim().takeIf { it.isNotBlank() },
                        kota = this.cityField.getValue().trim().takeIf { it.isNotBlank() },
                        npwp = this.taxIdField.getValue().trim().takeIf { it.isNotBlank() },
                        catatan = this.noteField.getValue().trim().takeIf { it.isNotBlank() },
                        email = this.emailField.getValue().trim().takeIf { it.isNotBlank() },
                        limitHutang = this.debtLimit,
                        aktif = this.activeFlag.getValue(),
                        updatedBy = this.storeId
                    )
                )
                // Uses the same handler as the update path, but tagged 1, so the result of a
                // create can be told apart.
                scope.launch(
                    Dispatchers.Main,
                    block = SaveResultBlock(
                        resultObject, this.syncListener, this.progressCallback, this.errorState, this.loadingState, 1
                    )
                )
            }
        } catch (exception: Exception) {
            // Any Exception from reading the fields, building the customer or calling the API
            // lands here. Only the callback, the exception and the error state are passed to
            // ActionCoroutine, tagged 3.
            scope.launch(
                Dispatchers.Main,
                block = ActionCoroutine(this.progressCallback, exception, this.errorState, 3)
            )
        }
    }
}
