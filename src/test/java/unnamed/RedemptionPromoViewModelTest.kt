/*
 * Checks that RedemptionPromoViewModel's promoSummary flow shows rows written through its own
 * repository's promoDao. The view model is built on the Robolectric application. After the test,
 * the database it opened is closed and the singleton cleared.
 */
package unnamed

import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.RedemptionPromo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The redemption promo screen's view model: promos written through its repository show in its summary, newest first. */
@RunWith(RobolectricTestRunner::class)
class RedemptionPromoViewModelTest {
    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    @Test
    fun summaryFollowsThePromoTable() = runBlocking {
        val viewModel = RedemptionPromoViewModel(RuntimeEnvironment.getApplication())
        viewModel.repository.promoDao.insertPromos(listOf(
            RedemptionPromo(name = "Tukar poin", minPurchaseAmount = 100000.0, isActive = true, createdAt = 1),
            RedemptionPromo(name = "Gratis helm", minPurchaseAmount = 500000.0, isActive = false, createdAt = 2)
        ))
        // promoSummary is read as an untyped value and cast to a promo list. first() takes one
        // emission, after the insert has returned.
        @Suppress("UNCHECKED_CAST")
        val promos = viewModel.promoSummary.first() as List<RedemptionPromo>
        // createdAt 2 sorts before createdAt 1, so the inactive promo comes first: the summary
        // does not filter on isActive.
        assertEquals(listOf("Gratis helm", "Tukar poin"), promos.map { it.name })
    }
}
