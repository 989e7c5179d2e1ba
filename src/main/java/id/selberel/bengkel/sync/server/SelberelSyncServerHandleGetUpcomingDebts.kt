/*
 * Lists the debts that fall due between now and seven days ahead, from a single read of a flow
 * query.
 */
package id.selberel.bengkel.sync.server

import kotlinx.coroutines.flow.first

internal suspend fun SelberelSyncServer.handleGetUpcomingDebts(): Any {
    val today = System.currentTimeMillis()
    // The week is 7*24*60*60 = 604,800 seconds, and the 1000L multiplier makes the 604,800,000 ms
    // result a Long.
    val oneWeekLater = today + 7 * 24 * 60 * 60 * 1000L
    // first() takes the flow's first emission and then stops collecting.
    val debts = customerDebtDao.observeDebtsDueBetween(today, oneWeekLater).first()
    return debts.toResponse()
}
