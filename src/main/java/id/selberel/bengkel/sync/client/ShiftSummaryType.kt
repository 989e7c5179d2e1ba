/*
 * A named TypeToken that gives Gson ShiftSummaryResponse as its decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class ShiftSummaryType : TypeToken<SyncApiClient.ShiftSummaryResponse>()
