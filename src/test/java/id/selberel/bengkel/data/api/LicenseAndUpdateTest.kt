/*
 * Points the licence repository and VersionCheckService at two local HTTP servers, which setUp
 * starts and whose URLs it writes into the ApiServers preferences, then checks what each call
 * returns. On a fresh install the local checks fail, and verifyDevice answers LicenseInvalid
 * without any request reaching the licence server. A saved licence the server does not know is
 * refused and stops counting as activated. A stopped server yields NetworkError, and the update
 * check reports a build only once a release has been added to the update server.
 */
package id.selberel.bengkel.data.api

import android.content.Context
import org.robolectric.RuntimeEnvironment
import id.selberel.bengkel.util.DeviceLicenseManager
import id.selberel.bengkel.util.VersionCheckService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selberel.stubserver.LicenseServerStub
import selberel.stubserver.UpdateServerStub

/** The licence stays refused on a fresh install; the update check reads the update server. */
@RunWith(RobolectricTestRunner::class)
class LicenseAndUpdateTest {
    private lateinit var context: Context
    private lateinit var license: LicenseServerStub
    private lateinit var update: UpdateServerStub

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Both servers are started for each test and stopped in tearDown, so one test's releases
        // or recorded requests are not seen by the next.
        license = LicenseServerStub().apply { start(5000, false) }
        update = UpdateServerStub().apply { start(5000, false) }
        // commit() writes synchronously, so the URLs are in place before the test body builds a
        // repository.
        context.getSharedPreferences(ApiServers.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(ApiServers.KEY_LICENSE_SERVER_URL, license.baseUrl)
            .putString(ApiServers.KEY_UPDATE_SERVER_URL, update.baseUrl)
            .commit()
    }

    @After
    fun tearDown() {
        license.stop(); update.stop()
    }

    @Test
    fun startsUnlicensedAndServerRefuses() = runBlocking {
        assertFalse(DeviceLicenseManager.isActivated(context))
        assertFalse(DeviceLicenseManager.isLicensed(context))
        val repo = DeviceLicenseRepository(context)
        // The empty request list shows that the LicenseInvalid answer came without contacting the
        // licence server.
        assertTrue(repo.verifyDevice() is DeviceVerifyResult.LicenseInvalid)
        assertTrue(license.requests.isEmpty())
        val rec = repo.recoverLicenseByDeviceId()
        assertTrue(rec.toString(), rec is LicenseRecoveryResult.NotLicensed)
        val redeem = repo.redeemPlayLicense("token", "lifetime", false)
        // The cast fails the test if the redeem succeeded or failed with another exception type;
        // the exception's code is 402.
        val ex = redeem.exceptionOrNull() as DeviceActivationException
        assertEquals(402, ex.code)
        val subs = repo.redeemPlaySubscription("token", "monthly")
        assertTrue(subs.exceptionOrNull() is DeviceActivationException)
        // With no saved licence both calls fail as LicenseNotActivatedException, whereas after a
        // licence is saved releaseChildDevices fails as ServerException.
        assertTrue(repo.releaseChildDevices().exceptionOrNull() is LicenseNotActivatedException)
        assertTrue(repo.subscriptionPayments().exceptionOrNull() is LicenseNotActivatedException)
        assertNull(repo.updatePhoneNumber("0812"))
        assertFalse(DeviceLicenseManager.isLicensed(context))
    }

    @Test
    fun storedLicenceIsRevokedByServer() = runBlocking {
        val id = DeviceLicenseManager.getDeviceId(context)
        assertEquals(64, id.length)
        // The fifth argument is null here, which isLicensed accepts; the KEY-3 save below passes a
        // time one second in the past, which it rejects.
        DeviceLicenseManager.saveLicense(context, "KEY-1", id, "J1", null)
        assertTrue(DeviceLicenseManager.isLicensed(context))
        assertEquals("J1", DeviceLicenseManager.getLicense(context)!!.joinCode)
        val repo = DeviceLicenseRepository(context)
        assertEquals("License tidak ditemukan", repo.updatePhoneNumber("0812"))
        assertEquals("Lisensi tidak valid", repo.subscriptionPayments().exceptionOrNull()!!.message)
        assertTrue(repo.releaseChildDevices().exceptionOrNull() is ServerException)
        // After this refusal isActivated is false, so the saved KEY-1 licence no longer counts.
        val v = repo.verifyDevice()
        assertEquals(DeviceVerifyResult.LicenseInvalid("Lisensi tidak valid"), v)
        assertFalse(DeviceLicenseManager.isActivated(context))
        // Another device's licence and an expired one do not count.
        DeviceLicenseManager.saveLicense(context, "KEY-2", "other", null, null)
        assertFalse(DeviceLicenseManager.isActivated(context))
        // A matching device id is enough for isActivated, while isLicensed also rejects the past
        // timestamp.
        DeviceLicenseManager.saveLicense(context, "KEY-3", id, null, System.currentTimeMillis() - 1000)
        assertTrue(DeviceLicenseManager.isActivated(context))
        assertFalse(DeviceLicenseManager.isLicensed(context))
    }

    @Test
    fun unreachableServerIsNetworkError() = runBlocking {
        val port = license.listeningPort
        // Stopping the server and pointing the URL at its old loopback port leaves nothing
        // listening there, which the repository reports as NetworkError.
        license.stop()
        context.getSharedPreferences(ApiServers.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(ApiServers.KEY_LICENSE_SERVER_URL, "http://127.0.0.1:$port").commit()
        val rec = DeviceLicenseRepository(context).recoverLicenseByDeviceId()
        assertTrue(rec.toString(), rec is LicenseRecoveryResult.NetworkError)
    }

    @Test
    fun updateCheck() = runBlocking {
        val service = VersionCheckService(context)
        // The server has no releases yet, so there is nothing to report.
        assertNull(service.checkForUpdate())
        update.releases.add(UpdateServerStub.Release("9.0.0", 900, "baru", "http://127.0.0.1/app.apk"))
        val r = service.checkForUpdate(manual = true)
        assertNotNull(r)
        assertEquals(900, r!!.latestVersion!!.buildNumber)
        // The manual flag reaches the server as the request parameter manual with the value true.
        assertEquals("true", update.checkRequests.last()["manual"])
    }
}
