/*
 * Carries List<SyncApiClient.CustomerDebtReportResponse>, element type included, as a reusable
 * Gson TypeToken.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CustomerDebtReportListTypeToken :
    TypeToken<List<SyncApiClient.CustomerDebtReportResponse>>()
