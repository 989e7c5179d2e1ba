/*
 * Gson type token preserving the generic Map<String, Boolean> type for getType().
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class HasMultipleUnitsResultTypeToken : TypeToken<Map<String, Boolean>>()
