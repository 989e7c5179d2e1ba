package id.selberel.bengkel.sync.client

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client's calls run on the real coroutine machinery and report an unreachable server. */
@RunWith(RobolectricTestRunner::class)
class SyncApiClientTest {

    private fun closedPort(): Int = ServerSocket(0).use { it.localPort }

    @Test
    fun pingAndGetFailWhenNoServerListens() = runBlocking {
        val client = SyncApiClient("http://127.0.0.1:${closedPort()}")

        val ping = client.ping()
        val debts = client.getDebts()

        assertTrue(ping.isFailure)
        assertTrue(debts.isFailure)
    }
}
