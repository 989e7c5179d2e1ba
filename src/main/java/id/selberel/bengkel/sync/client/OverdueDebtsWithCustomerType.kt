/*
 * Subclassing TypeToken keeps the List of OverdueDebtResponse element type available at runtime
 * for Gson.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class OverdueDebtsWithCustomerType : TypeToken<List<SyncApiClient.OverdueDebtResponse>>()
