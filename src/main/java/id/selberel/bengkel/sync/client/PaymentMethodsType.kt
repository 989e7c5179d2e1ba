/*
 * A named TypeToken that fixes a PaymentMethod list as Gson's decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.PaymentMethod

class PaymentMethodsType : TypeToken<List<PaymentMethod>>()
