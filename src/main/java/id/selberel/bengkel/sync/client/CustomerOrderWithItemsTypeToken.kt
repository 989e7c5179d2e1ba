/*
 * Describes SyncApiClient.CustomerOrderWithItems to Gson as the target type of this TypeToken
 * subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CustomerOrderWithItemsTypeToken : TypeToken<SyncApiClient.CustomerOrderWithItems>()
