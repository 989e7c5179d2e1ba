/*
 * A named TypeToken that gives Gson ShiftProductSalesResponse as its decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class ShiftProductSalesType : TypeToken<SyncApiClient.ShiftProductSalesResponse>()
