package id.selberel.bengkel.data.api

import id.selberel.bengkel.data.model.Announcement
import retrofit2.http.GET

/** The announcement server: the announcements for this app, newest first. */
interface AnnouncementApiService {
    @GET("api/v1/announcements")
    suspend fun getAnnouncements(): List<Announcement>
}
