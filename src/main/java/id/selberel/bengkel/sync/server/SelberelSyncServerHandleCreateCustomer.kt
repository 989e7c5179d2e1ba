package id.selberel.bengkel.sync.server

import id.selberel.bengkel.data.entity.Customer
import unnamed.rw5

internal suspend fun SelberelSyncServer.handleCreateCustomer(session: rw5): Any {
    val customer = gson.fromJson(requestBody(session), Customer::class.java)
        ?: return respondError(13, "Empty request")
    // The server gives the id; one the client sent is dropped.
    val id = customerDao.insertCustomer(customer.copy(id = 0))
    return mapOf("success" to true, "message" to "Customer created", "id" to id).toResponse()
}
