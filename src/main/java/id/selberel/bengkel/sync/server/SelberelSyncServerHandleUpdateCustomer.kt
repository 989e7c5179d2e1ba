/*
 * Replaces a stored customer with the posted one, keeping the path's id and stamping the current
 * time.
 */
package id.selberel.bengkel.sync.server

import id.selberel.bengkel.data.entity.Customer
import unnamed.rw5

internal suspend fun SelberelSyncServer.handleUpdateCustomer(uri: String, session: rw5): Any {
    // Example: PUT /api/customers/42 replaces customer 42 with the body.
    val id = parseId(uri)
    // The existence check runs before the body is read, so an unknown id gives error 16 whatever
    // the body holds.
    customerDao.getCustomerById(id) ?: return respondError(16, "Customer not found")
    val customer = gson.fromJson(requestBody(session), Customer::class.java)
        ?: return respondError(13, "Empty request")
    // The path's id overrides any id given in the body.
    customerDao.updateCustomer(customer.copy(id = id, updatedAt = System.currentTimeMillis()))
    return mapOf("success" to true, "message" to "Customer updated").toResponse()
}
