/*
 * makePreview calls onPre on the caller's thread, then runs crawl on a new thread and posts its
 * result to the main looper for onPos. crawl downloads the page, following redirects up to a
 * limit. It fills a SourceContent from regex matches on the raw HTML: meta finds a meta tag by its
 * property or name, and tag reads an element's inner text.
 */
package com.albebex.app.utils.linkpreview

import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL

/**
 * Fetches a web page and reads its title, description and images (Open Graph tags first, then
 * the plain title and description tags) for a link preview.
 */
class TextCrawler1 {

    private val handler = Handler(Looper.getMainLooper())

    fun makePreview(callback: LinkPreviewCallback, url: String) {
        callback.onPre()
        Thread {
            var content: SourceContent? = null
            try {
                // Any exception while fetching or parsing leaves content null, so onPos receives
                // null with isNull true.
                content = crawl(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val result = content
            handler.post { callback.onPos(result, result == null) }
        }.start()
    }

    private fun crawl(url: String): SourceContent {
        val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        var connection = URL(address).openConnection() as HttpURLConnection
        // Hops run from 0 to 20. A redirect seen on hop 20 throws, so this loop follows at most 20
        // redirects.
        for (hop in 0..20) {
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            // HttpURLConnection follows redirects within a protocol only; one to another (http to https) is followed here.
            val location = connection.getHeaderField("Location")
            // Reading the Location header sends the request. A status outside 300..307, or a
            // redirect with no Location header, ends the loop and keeps this connection.
            if (connection.responseCode !in 300..307 || location == null) break
            if (hop == 20) throw ProtocolException("Server redirected too many times (20)")
            connection.disconnect()
            // A relative Location value resolves against the current connection's URL.
            connection = URL(connection.url, location).openConnection() as HttpURLConnection
        }
        val html = connection.inputStream.bufferedReader().use { it.readText() }
        val finalUrl = connection.url.toString()
        connection.disconnect()

        val content = SourceContent()
        content.url = url
        content.finalUrl = finalUrl
        // cannonicalUrl holds only the host part of the final URL.
        content.cannonicalUrl = URL(finalUrl).host
        // The title falls back from og:title to the title element, then to an empty string. The
        // description falls back from og:description to the description meta tag.
        content.title = meta(html, "og:title") ?: tag(html, "title") ?: ""
        content.description = meta(html, "og:description") ?: meta(html, "description") ?: ""
        val images = ArrayList<String>()
        // Only the first og:image is kept. It is resolved against the final URL, so a relative
        // path becomes an absolute URL on the final page's host.
        meta(html, "og:image")?.let { images.add(URL(URL(finalUrl), it).toString()) }
        content.images = images
        return content
    }

    /**
     * Walks the meta tags in document order. The first tag whose property or name equals name,
     * ignoring case, decides the result: its trimmed content, or null if it has no quoted content
     * attribute.
     */
    private fun meta(html: String, name: String): String? {
        val tags = Regex("<meta[^>]+>", RegexOption.IGNORE_CASE).findAll(html)
        for (tag in tags) {
            val text = tag.value
            val key = Regex("(?:property|name)\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
                .find(text)?.groupValues?.get(1)
            if (key.equals(name, ignoreCase = true)) {
                return Regex("content\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
                    .find(text)?.groupValues?.get(1)?.trim()
            }
        }
        return null
    }

    private fun tag(html: String, name: String): String? {
        // Only inner text containing no "<" matches, and the first such element wins. For <title>
        // Hi </title> the result is "Hi".
        return Regex("<$name[^>]*>([^<]*)</$name>", RegexOption.IGNORE_CASE)
            .find(html)?.groupValues?.get(1)?.trim()
    }
}
