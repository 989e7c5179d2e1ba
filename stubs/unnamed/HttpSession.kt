// Stand-in name: NanoHTTPD's IHTTPSession (org.nanohttpd:nanohttpd 2.3.1) under the name the sync
// server's handlers give it, `rw5`, joined to the real library.
package unnamed

import fi.iki.elonen.NanoHTTPD

/** NanoHTTPD.IHTTPSession: one request as the sync server receives it. */
typealias rw5 = NanoHTTPD.IHTTPSession
