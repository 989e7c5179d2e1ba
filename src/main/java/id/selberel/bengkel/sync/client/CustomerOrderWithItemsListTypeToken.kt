/*
 * Records List<SyncApiClient.CustomerOrderWithItems> as a fully parameterized Gson type, element
 * type included.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CustomerOrderWithItemsListTypeToken : TypeToken<List<SyncApiClient.CustomerOrderWithItems>>()
