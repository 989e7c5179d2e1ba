/*
 * Gives Gson a list-of-loyalty-points-history type, the subclass keeping the element type at
 * runtime.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory

class LoyaltyPointsHistoryByCustomerType : TypeToken<List<LoyaltyPointsHistory>>()
