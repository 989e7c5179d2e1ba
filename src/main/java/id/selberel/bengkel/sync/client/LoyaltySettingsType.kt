/*
 * Gives Gson the LoyaltySettings type that getLoyaltySettings parses its answer into, null
 * allowed.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.LoyaltySettings

class LoyaltySettingsType : TypeToken<LoyaltySettings?>()
