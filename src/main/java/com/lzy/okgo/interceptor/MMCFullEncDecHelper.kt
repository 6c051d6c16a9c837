/*
 * Rewrites outgoing OkHttp requests so that query parameters, form or multipart fields and most
 * headers travel as AES ciphertext, and replaces encrypted response data with its plain text.
 * encryptRequest passes one shared HttpUrl.Builder through three stages. applyEncryptionFlag marks
 * the request with encryption=yes, decodeRequestParams unwraps any ciphertext the caller already
 * supplied, then applyEncryptedUrl (GET) or encryptRequestBody (other methods) packs everything
 * into a single ciphertext value, and encryptHeaders runs last. Because the builder is changed in
 * place, each stage sees the query edits of the one before. decryptResponse acts only on responses
 * whose request carries the encryption: yes header that encryptHeaders adds, so requests must go
 * through encryptRequest first.
 */
package com.lzy.okgo.interceptor

import android.util.Log

import com.lzy.okgo.request.base.ProgressRequestBody

import kotlin.jvm.JvmStatic

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import oms.mmc.util.MMCAES
import oms.mmc.util.parseJsonObject

import org.json.JSONObject

/**
 * 全量加解密工具类
 */
object MMCFullEncDecHelper {
    /**
     * Substrings matched anywhere in the full URL text, query included. A hit skips marking and
     * encryption; /api/forward_domain instead has its device serial query parameter and header
     * removed.
     */
    private val excludedPaths = setOf(
        "/algorithm/",
        "/api/forward_domain"
    )

    /**
     * GET goes through the query-only path; every other method, including ones without a body,
     * goes through the body path. Any exception that escapes a stage is logged, and the original
     * request is returned untouched and unencrypted.
     */
    @JvmStatic
    fun encryptRequest(request: Request): Request {
        return runCatching {
            val originUrl = request.url
            // Created once and shared by every stage, which add and remove query parameters on
            // this same builder, so the stage order matters.
            val urlBuilder = originUrl.newBuilder()
            var requestCopy = request.newBuilder().build()

            val newRequest = when (requestCopy.method.uppercase()) {
                "GET" -> encryptGetRequest(requestCopy, urlBuilder, originUrl)
                else -> encryptPostRequest(requestCopy, urlBuilder, originUrl)
            }
            // Runs after the URL and body stages so that the final request carries the encryption:
            // yes header that decryptResponse later checks.
            encryptHeaders(newRequest)
        }.getOrElse {
            Log.e("MMCFullEncDecHelper", "加密请求参数失败", it)
            request
        }
    }

    /**
     * Replaces the body of a successful encrypted response with the decrypted text of its data
     * field. Example: {"code":200,"data":"<cipher>"} becomes a body that is the whole decrypted
     * string, not a JSON wrapper around it. Anything else passes through with its original text.
     */
    @JvmStatic
    fun decryptResponse(response: Response): Response {
        // Only requests marked by encryptHeaders are decrypted; excluded URLs and forward_domain
        // URLs never get this header.
        if (response.request.headers["encryption"] != "yes") return response
        val originalBody = response.body ?: return response
        // Falls back to JSON in UTF-8 so the rebuilt body still declares a type when the server
        // sent none.
        val mediaType = originalBody.contentType() ?: "application/json; charset=utf-8".toMediaTypeOrNull()
        // string() consumes the one-shot body, so every later return path rebuilds the response
        // from raw instead of handing back the original.
        val raw = runCatching { originalBody.string() }.getOrElse {
            Log.e("MMCFullEncDecHelper", "读取响应体失败", it)
            return response
        }

        return runCatching {
            val json = parseJsonObject(raw) ?: return response.newBuilder()
                .body(raw.toResponseBody(mediaType))
                .build()
            // A missing code, or any code other than 200, keeps the server's plaintext body.
            if (!json.has("code") || json.optInt("code") != 200) return response.newBuilder()
                .body(raw.toResponseBody(mediaType))
                .build()
            if (!json.has("data")) return response.newBuilder()
                .body(raw.toResponseBody(mediaType))
                .build()

            val encryptedData = json.optString("data")
            if (encryptedData.isEmpty()) return response.newBuilder()
                .body(raw.toResponseBody(mediaType))
                .build()

            // A null result means data could not be decrypted; the raw body is kept.
            val decryptedStr = MMCAES.decrypt("AES/CBC/PKCS7Padding", encryptedData, true)
                ?: return response.newBuilder()
                    .body(raw.toResponseBody(mediaType))
                    .build()

            response.newBuilder()
                .body(decryptedStr.toResponseBody(mediaType))
                .build()
        }.getOrElse {
            Log.e("MMCFullEncDecHelper", "解密响应体失败", it)
            response.newBuilder().body(raw.toResponseBody(mediaType)).build()
        }
    }

    private fun isExcludedUrl(url: String): Boolean {
        return excludedPaths.any { url.contains(it) }
    }

    private fun isApkDownloadUrl(url: String): Boolean {
        return url.contains("/file/") && url.contains(".apk")
    }

    /**
     * Accepts a bare FormBody, but accepts a MultipartBody only when it is wrapped in
     * ProgressRequestBody. Callers rely on this when they cast the outer body to
     * ProgressRequestBody whenever the unwrapped body is multipart. Any other body type stays
     * unencrypted.
     */
    private fun isFormOrMultipartBody(body: RequestBody): Boolean {
        if (body is FormBody) return true
        if (body is ProgressRequestBody<*>) {
            val inner = body.realityRequestBody
            return inner is FormBody || inner is MultipartBody
        }
        return false
    }

    private fun unwrapRequestBody(body: RequestBody): RequestBody {
        return if (body is ProgressRequestBody<*>) body.realityRequestBody else body
    }

    /**
     * Returns empty for a missing body and for a contentLength of 0 or -1 (unknown) without
     * writing the body. Otherwise the body is copied into a buffer and passed through
     * MMCAES.decodeText.
     */
    private fun readBodyText(body: RequestBody?): String {
        if (body == null) return ""
        if (body.contentLength() <= 0) return ""
        val buffer = Buffer()
        body.writeTo(buffer)
        return MMCAES.decodeText(buffer.readUtf8())
    }

    private fun readPartBody(part: MultipartBody.Part): String {
        return readBodyText(part.body)
    }

    /**
     * Takes the name attribute from Content-Disposition. Example: form-data; name="foo";
     * filename="a.png" yields foo. A part with no headers or no name yields an empty string.
     */
    private fun getPartName(part: MultipartBody.Part): String {
        val disposition = part.headers?.get("Content-Disposition").orEmpty()
        val name = Regex("name=\"?(.*?)\"?($|;)").find(disposition)?.groupValues?.get(1).orEmpty()
        return name
    }

    /**
     * Marks the request, expands any existing ciphertext query parameter, then folds all query
     * parameters into one ciphertext parameter.
     */
    private fun encryptGetRequest(request: Request, urlBuilder: HttpUrl.Builder, originalUrl: HttpUrl): Request {
        val markedRequest = applyEncryptionFlag(request, urlBuilder, originalUrl)
        val decodedRequest = decodeRequestParams(markedRequest, urlBuilder, originalUrl)
        val encryptedRequest = applyEncryptedUrl(decodedRequest, urlBuilder)
        return encryptedRequest
    }

    /**
     * Runs the same first two stages as GET, but the last stage encrypts the form or multipart
     * body, together with any query parameters.
     */
    private fun encryptPostRequest(request: Request, urlBuilder: HttpUrl.Builder, originalUrl: HttpUrl): Request {
        val markedRequest = applyEncryptionFlag(request, urlBuilder, originalUrl)
        val decodedRequest = decodeRequestParams(markedRequest, urlBuilder, originalUrl)
        val encryptedRequest = encryptRequestBody(decodedRequest, urlBuilder)
        return encryptedRequest
    }

    /**
     * Adds encryption=yes to the query for GET, or to the form or multipart fields for other
     * methods. Excluded URLs, APK URLs and bodies that are not forms are returned unchanged.
     */
    private fun applyEncryptionFlag(request: Request, urlBuilder: HttpUrl.Builder, originalUrl: HttpUrl): Request {
        val urlString = originalUrl.toString()
        if (isExcludedUrl(urlString) || isApkDownloadUrl(urlString)) return request

        return when (request.method.uppercase()) {
            "GET" -> {
                val current = originalUrl.queryParameter("encryption")
                // Any other existing value is replaced, so encryption=no becomes encryption=yes,
                // and repeated encryption parameters collapse to one.
                if (current != "yes") {
                    urlBuilder.removeAllQueryParameters("encryption")
                    urlBuilder.addQueryParameter("encryption", "yes")
                }
                // The URL is rebuilt from the shared builder even when nothing was added, which
                // keeps the request URL and the builder in step.
                request.newBuilder().url(urlBuilder.build()).build()
            }
            else -> {
                val body = request.body ?: return request
                if (!isFormOrMultipartBody(body)) return request
                when (val inner = unwrapRequestBody(body)) {
                    is FormBody -> markFormEncryption(request, inner)
                    is MultipartBody -> markMultipartEncryption(request, body as ProgressRequestBody<*>, inner)
                    else -> request
                }
            }
        }
    }

    /**
     * Sets every encryption field to yes where it stands and keeps all other fields in order.
     * encryption=yes is appended only if no such field existed. Example: a=1&encryption=no becomes
     * a=1&encryption=yes.
     */
    private fun markFormEncryption(request: Request, body: FormBody): Request {
        var added = false
        val newBuilder = FormBody.Builder()
        for (i in 0 until body.size) {
            val name = body.name(i)
            val value = body.value(i)
            if (name == "encryption") {
                added = true
                newBuilder.add("encryption", "yes")
            } else {
                newBuilder.add(name, value)
            }
        }
        if (!added) {
            newBuilder.add("encryption", "yes")
        }
        return request.newBuilder()
            .method(request.method, newBuilder.build())
            .build()
    }

    /**
     * Replaces an encryption part whose text is not yes with a new form-data part and reuses all
     * other parts as they are. The rebuilt body keeps the original multipart type.
     */
    private fun markMultipartEncryption(request: Request, progressAdapter: ProgressRequestBody<*>, body: MultipartBody): Request {
        val builder = MultipartBody.Builder()
        builder.setType(body.type)
        var added = false
        body.parts.forEach { part ->
            val name = getPartName(part)
            val value = readPartBody(part)
            if (name == "encryption") {
                added = true
                if (value != "yes") {
                    builder.addPart(MultipartBody.Part.createFormData("encryption", "yes"))
                } else {
                    builder.addPart(part)
                }
            } else {
                builder.addPart(part)
            }
        }
        if (!added) {
            builder.addPart(MultipartBody.Part.createFormData("encryption", "yes"))
        }
        // The new wrapper takes the old one's callback.
        val newBody = ProgressRequestBody(builder.build(), progressAdapter.callback)
        return request.newBuilder()
            .method(request.method, newBody)
            .build()
    }

    /**
     * Turns ciphertext the caller already supplied back into plain parameters, so that the final
     * stage re-encrypts them together with the rest. Unlike the other stages it does not check for
     * excluded URLs. Any failure returns the request it received.
     */
    private fun decodeRequestParams(request: Request, urlBuilder: HttpUrl.Builder, originalUrl: HttpUrl): Request {
        return when (request.method.uppercase()) {
            "GET" -> {
                // Reads from originalUrl rather than from the builder, so it sees the caller's
                // parameter before any stage changed it.
                val ciphertext = originalUrl.queryParameter("ciphertext") ?: return request
                if (ciphertext.isEmpty()) return request
                runCatching {
                    val plainJson = decryptToJson(ciphertext) ?: return request
                    // Example: ?a=1&ciphertext=X, with encryption=yes appended by the marking
                    // stage and X decrypting to {"b":"2"}, becomes ?a=1&encryption=yes&b=2.
                    urlBuilder.removeAllQueryParameters("ciphertext")
                    val keys = plainJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // A nested ciphertext key is decrypted once more and its fields are added
                        // directly; a ciphertext key inside that is added as plain text.
                        if (key == "ciphertext") {
                            addCiphertextToQuery(urlBuilder, plainJson.getString(key))
                        } else {
                            urlBuilder.addQueryParameter(key, plainJson.getString(key))
                        }
                    }
                    request.newBuilder().url(urlBuilder.build()).build()
                }.getOrElse { request }
            }
            else -> {
                val body = request.body ?: return request
                if (!isFormOrMultipartBody(body)) return request
                val inner = unwrapRequestBody(body)
                when (inner) {
                    is FormBody -> decryptFormRequest(request, inner)
                    is MultipartBody -> decryptMultipartRequest(request, body as ProgressRequestBody<*>, inner)
                    else -> request
                }
            }
        }
    }

    private fun findCiphertextValue(body: FormBody): String? {
        for (i in 0 until body.size) {
            if (body.name(i) == "ciphertext") {
                return body.value(i)
            }
        }
        return null
    }

    /**
     * Returns false and adds nothing when the value does not decrypt to a JSON object.
     */
    private fun addCiphertextToForm(builder: FormBody.Builder, ciphertext: String): Boolean {
        val plainJson = decryptToJson(ciphertext) ?: return false
        addJsonAsFormFields(builder, plainJson)
        return true
    }

    /**
     * Keeps every field not named ciphertext, then appends the decrypted fields. Only the first
     * ciphertext field is decrypted, but all of them are dropped. Example: a=1&ciphertext=X, with
     * X decrypting to {"b":"2"}, becomes a=1&b=2.
     */
    private fun decryptFormRequest(request: Request, body: FormBody): Request {
        val ciphertext = findCiphertextValue(body) ?: return request
        return runCatching {
            val plainJson = decryptToJson(ciphertext) ?: return request
            val newBuilder = FormBody.Builder()
            for (i in 0 until body.size) {
                val name = body.name(i)
                if (name != "ciphertext") {
                    newBuilder.add(name, body.value(i))
                }
            }
            val keys = plainJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key == "ciphertext") {
                    addCiphertextToForm(newBuilder, plainJson.getString(key))
                } else {
                    newBuilder.add(key, plainJson.getString(key))
                }
            }
            request.newBuilder()
                .method(request.method, newBuilder.build())
                .build()
        }.getOrElse { request }
    }

    /**
     * Drops all ciphertext parts, decrypts the text of the first one and appends its keys as
     * form-data parts. The rebuilt body is always multipart/form-data and keeps the old progress
     * callback.
     */
    private fun decryptMultipartRequest(request: Request, progressAdapter: ProgressRequestBody<*>, body: MultipartBody): Request {
        val ciphertext = body.parts.firstOrNull { getPartName(it) == "ciphertext" }?.let {
            readPartBody(it)
        } ?: return request

        // readPartBody gives an empty string for parts of zero or unknown length, and such input
        // ends here.
        if (ciphertext.isEmpty()) return request

        return runCatching {
            val plainJson = decryptToJson(ciphertext) ?: return request
            val newBuilder = MultipartBody.Builder()
            newBuilder.setType(MultipartBody.FORM)
            body.parts.forEach { part ->
                if (getPartName(part) != "ciphertext") {
                    newBuilder.addPart(part)
                }
            }
            val keys = plainJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key == "ciphertext") {
                    addCiphertextParts(newBuilder, plainJson.getString(key))
                } else {
                    val value = plainJson.getString(key)
                    newBuilder.addPart(MultipartBody.Part.createFormData(key, value))
                }
            }
            val newBody = ProgressRequestBody(newBuilder.build(), progressAdapter.callback)
            request.newBuilder()
                .method(request.method, newBody)
                .build()
        }.getOrElse { request }
    }

    /**
     * For excluded or APK URLs only the query stage runs, which leaves the query as it is except
     * that /api/forward_domain loses mmc_devicesn; the body stays plain. A missing body, or one
     * that is not a form or a wrapped multipart body, leaves both query and body plain.
     */
    private fun encryptRequestBody(request: Request, urlBuilder: HttpUrl.Builder): Request {
        val urlString = urlBuilder.build().toString()
        if (isApkDownloadUrl(urlString) || isExcludedUrl(urlString)) {
            return request.newBuilder().url(encryptQueryParams(urlBuilder).build()).build()
        }

        val body = request.body ?: return request
        if (!isFormOrMultipartBody(body)) return request

        val inner = unwrapRequestBody(body)
        return when (inner) {
            is FormBody -> encryptFormRequest(request, urlBuilder, inner)
            is MultipartBody -> encryptMultipartRequest(request, urlBuilder, body as ProgressRequestBody<*>, inner)
            else -> request
        }
    }

    /**
     * Collapses all form fields into a single ciphertext field that holds encrypted JSON of the
     * fields. Example: a=1&encryption=yes becomes one ciphertext field whose JSON has keys a and
     * encryption. In the JSON, a later field overwrites an earlier one of the same name. Fields
     * named ciphertext or mmcCiphertext are decrypted and merged in, and contribute nothing if
     * they do not decrypt.
     */
    private fun encryptFormRequest(request: Request, urlBuilder: HttpUrl.Builder, body: FormBody): Request {
        // If encrypting the query fails, only the URL is left unchanged. With no query parameters
        // the URL is not rebuilt.
        val urlBuilderOrNull = runCatching {
            if (urlBuilder.build().queryParameterNames.isNotEmpty()) {
                encryptQueryParams(urlBuilder)
            } else {
                null
            }
        }.getOrNull()

        return runCatching {
            val params = JSONObject()
            for (i in 0 until body.size) {
                val name = body.name(i)
                val value = body.value(i)
                if (name == "ciphertext" || name == "mmcCiphertext") {
                    mergeCiphertextJson(params, value)
                } else {
                    params.put(name, MMCAES.normalizeValue(value))
                }
            }
            // On null the request is sent as it arrived at this stage, with both query and body
            // plain.
            val encrypted = MMCAES.encrypt("AES/CBC/PKCS7Padding", params.toString()) ?: return request
            val newBody = FormBody.Builder().apply {
                add("ciphertext", encrypted)
            }.build()
            val newBuilder = request.newBuilder()
            if (urlBuilderOrNull != null) {
                newBuilder.url(urlBuilderOrNull.build())
            }
            newBuilder.method(request.method, newBody).build()
        }.getOrElse { request }
    }

    /**
     * Works like encryptFormRequest, but parts named file are kept as raw parts in their original
     * order and the ciphertext part is appended after them. The original multipart type is kept.
     */
    private fun encryptMultipartRequest(request: Request, urlBuilder: HttpUrl.Builder, progressAdapter: ProgressRequestBody<*>, body: MultipartBody): Request {
        val urlBuilderOrNull = runCatching {
            if (urlBuilder.build().queryParameterNames.isNotEmpty()) {
                encryptQueryParams(urlBuilder)
            } else {
                null
            }
        }.getOrNull()

        return runCatching {
            val params = JSONObject()
            val newBuilder = MultipartBody.Builder()
            newBuilder.setType(body.type)
            body.parts.forEach { part ->
                val name = getPartName(part)
                // Only the exact name file is passed through. Any other part, whatever its
                // content, is read as text and folded into the JSON.
                if (name == "file") {
                    newBuilder.addPart(part)
                    return@forEach
                }
                val value = readPartBody(part)
                if (name == "ciphertext" || name == "mmcCiphertext") {
                    mergeCiphertextJson(params, value)
                } else {
                    params.put(name, MMCAES.normalizeValue(value))
                }
            }
            val encrypted = MMCAES.encrypt("AES/CBC/PKCS7Padding", params.toString()) ?: return request
            newBuilder.addPart(MultipartBody.Part.createFormData("ciphertext", encrypted))
            val requestBody = ProgressRequestBody(newBuilder.build(), progressAdapter.callback)
            request.newBuilder()
                .apply {
                    if (urlBuilderOrNull != null) url(urlBuilderOrNull.build())
                }
                .method(request.method, requestBody)
                .build()
        }.getOrElse { request }
    }

    /**
     * Returns false when the value does not decrypt to a JSON object; otherwise each non-null key
     * becomes a form-data part.
     */
    private fun addCiphertextParts(builder: MultipartBody.Builder, ciphertext: String): Boolean {
        val plainJson = decryptToJson(ciphertext) ?: return false
        addJsonAsMultipartParts(builder, plainJson)
        return true
    }

    /**
     * Replaces query parameters with the fields of a decrypted mmcCiphertext parameter and
     * overwrites plain parameters of the same name. Example: ?a=1&mmcCiphertext=X, with X
     * decrypting to {"a":"9"}, becomes ?a=9. If X does not decrypt, mmcCiphertext stays and is
     * later encrypted as an ordinary value.
     */
    private fun unpackMmcCiphertext(urlBuilder: HttpUrl.Builder) {
        val mmcCiphertext = urlBuilder.build().queryParameter("mmcCiphertext") ?: return
        val plainJson = decryptToJson(mmcCiphertext) ?: return
        urlBuilder.removeAllQueryParameters("mmcCiphertext")
        val keys = plainJson.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            urlBuilder.removeAllQueryParameters(key)
            urlBuilder.addQueryParameter(key, plainJson.optString(key))
        }
    }

    private fun addCiphertextToQuery(urlBuilder: HttpUrl.Builder, ciphertext: String): Boolean {
        val plainJson = decryptToJson(ciphertext) ?: return false
        addJsonAsQueryParams(urlBuilder, plainJson)
        return true
    }

    /**
     * Skips JSON nulls; other values are added as their optString text, so numbers and nested
     * objects become strings.
     */
    private fun addJsonAsQueryParams(builder: HttpUrl.Builder, json: JSONObject) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.optString(key, "")
            if (!json.isNull(key)) {
                builder.addQueryParameter(key, value)
            }
        }
    }

    /**
     * Follows the same null and string rules as addJsonAsQueryParams.
     */
    private fun addJsonAsFormFields(builder: FormBody.Builder, json: JSONObject) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.optString(key, "")
            if (!json.isNull(key)) {
                builder.add(key, value)
            }
        }
    }

    private fun addJsonAsMultipartParts(builder: MultipartBody.Builder, json: JSONObject) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.optString(key, "")
            if (!json.isNull(key)) {
                builder.addPart(MultipartBody.Part.createFormData(key, value))
            }
        }
    }

    // Tries the ciphertext as is first, then again after decoding it
    private fun decryptToJson(ciphertext: String?): JSONObject? {
        // Returns null for null or empty input, and when both attempts throw or do not yield a
        // JSON object.
        if (ciphertext.isNullOrEmpty()) return null
        return runCatching {
            val decrypted = MMCAES.decrypt("AES/CBC/PKCS7Padding", ciphertext, true)
            decrypted?.let { parseJsonObject(it) }
        }.getOrNull() ?: runCatching {
            val combined = MMCAES.decrypt("AES/CBC/PKCS7Padding", MMCAES.decodeText(ciphertext), true)
            combined?.let { parseJsonObject(it) }
        }.getOrNull()
    }

    /**
     * Decrypted fields overwrite keys already in params, and keys the caller's loop reaches later
     * can overwrite them in turn.
     */
    private fun mergeCiphertextJson(params: JSONObject, ciphertext: String): Boolean {
        val plainJson = decryptToJson(ciphertext) ?: return false
        copyJsonFields(params, plainJson)
        return true
    }

    /**
     * Nulls in source are skipped, so they never erase a target value; values are copied as
     * stored, so numbers and nested objects keep their types.
     */
    private fun copyJsonFields(target: JSONObject, source: JSONObject) {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = source.opt(key)
            if (value != null && value != JSONObject.NULL) {
                target.put(key, value)
            }
        }
    }

    /**
     * An exception leaves the request on its earlier URL, even though the shared builder may
     * already have changed.
     */
    private fun applyEncryptedUrl(request: Request, urlBuilder: HttpUrl.Builder): Request {
        return runCatching {
            request.newBuilder().url(encryptQueryParams(urlBuilder).build()).build()
        }.getOrElse { request }
    }

    /**
     * Folds every query parameter into one ciphertext parameter of encrypted JSON, keeping only
     * the first value of a repeated name. Example: ?a=1&a=2&encryption=yes becomes a single
     * ciphertext parameter whose JSON has keys a and encryption, so for GET the flag travels
     * inside the ciphertext.
     */
    private fun encryptQueryParams(urlBuilder: HttpUrl.Builder): HttpUrl.Builder {
        val urlString = urlBuilder.build().toString()
        if (isApkDownloadUrl(urlString) || isExcludedUrl(urlString)) {
            if (urlString.contains("/api/forward_domain")) {
                urlBuilder.removeAllQueryParameters("mmc_devicesn")
            }
            return urlBuilder
        }

        // Runs first so that decrypted mmcCiphertext fields are encrypted along with the rest
        // instead of staying nested.
        unpackMmcCiphertext(urlBuilder)
        val currentUrl = urlBuilder.build()
        val params = JSONObject()
        val names = currentUrl.queryParameterNames
        names.forEach { name ->
            val value = currentUrl.queryParameter(name)
            if (value != null) {
                params.put(name, MMCAES.normalizeValue(value))
            }
        }
        // On null the plain parameters stay on the builder.
        val encrypted = MMCAES.encrypt("AES/CBC/PKCS7Padding", params.toString()) ?: return urlBuilder
        names.forEach { urlBuilder.removeAllQueryParameters(it) }
        urlBuilder.addQueryParameter("ciphertext", encrypted)
        return urlBuilder
    }

    /**
     * Folds all headers outside the skip list into one encrypted ciphertext header and adds
     * encryption: yes. Headers named exactly mmcCiphertext, ciphertext or talvavanCiphertext are
     * decrypted and merged rather than copied. Example: X-A: 1 and User-Agent: u become
     * User-Agent: u, encryption: yes and a ciphertext header of encrypted {"X-A":"1"}.
     */
    private fun encryptHeaders(request: Request): Request {
        val headers = request.headers
        val newRequestBuilder = request.newBuilder()
        val urlString = request.url.toString()

        // Checked before the excluded test because this path is also in excludedPaths. These
        // requests lose only mmc-devicesn and get no encryption header, so their responses are not
        // decrypted.
        if (urlString.contains("/api/forward_domain")) {
            newRequestBuilder.removeHeader("mmc-devicesn")
            return newRequestBuilder.build()
        }
        if (isApkDownloadUrl(urlString) || isExcludedUrl(urlString)) return request

        return runCatching {
            val params = JSONObject()
            // Matched without regard to case; these headers stay in plain text and are never
            // removed.
            val skipHeaders = setOf("accept-language", "user-agent", "content-type", "content-length", "host", "date", "authorization")
            for (i in 0 until headers.size) {
                val key = headers.name(i)
                if (key.lowercase() in skipHeaders) continue
                val value = headers.value(i)
                if (key == "mmcCiphertext" || key == "ciphertext" || key == "talvavanCiphertext") {
                    mergeCiphertextJson(params, value)
                } else {
                    params.put(key, value)
                }
            }
            // With nothing to encrypt, only the flag is added, so the response is still decrypted.
            if (params.length() == 0) {
                newRequestBuilder.header("encryption", "yes")
                return newRequestBuilder.build()
            }
            // On null the request goes out without the encryption header, so its response is not
            // decrypted either.
            val encrypted = MMCAES.encrypt("AES/CBC/PKCS7Padding", params.toString()) ?: return request
            // Removes every header outside the skip list, including the merged ciphertext headers,
            // before the single new ciphertext header is set.
            headers.names().forEach { name ->
                if (name.lowercase() !in skipHeaders) {
                    newRequestBuilder.removeHeader(name)
                }
            }
            newRequestBuilder.header("encryption", "yes")
            newRequestBuilder.header("ciphertext", encrypted)
            newRequestBuilder.build()
        }.getOrElse { request }
    }
}
