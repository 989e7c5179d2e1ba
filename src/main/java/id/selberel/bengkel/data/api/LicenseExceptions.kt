package id.selberel.bengkel.data.api

// Failures the licence calls return inside Result.

/** The server refused an activation or a purchase redeem; code is the HTTP status. */
class DeviceActivationException(message: String, val code: Int) : Exception(message)

class NetworkException(message: String) : Exception(message)

class ServerException(message: String) : Exception(message)

/** No licence is stored on this device, so no request was made. */
class LicenseNotActivatedException : Exception("License belum diaktivasi")
