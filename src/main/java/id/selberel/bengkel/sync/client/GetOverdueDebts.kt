/*
 * Fetches the overdue-debts endpoint through request and decodes the body as a list of
 * CustomerDebt entities.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.CustomerDebt

suspend fun SyncApiClient.getOverdueDebts(): Result<List<CustomerDebt>> =
    request("/api/debts/overdue", object : TypeToken<List<CustomerDebt>>() {})
