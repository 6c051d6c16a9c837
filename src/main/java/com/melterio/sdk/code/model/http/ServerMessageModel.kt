/*
 * Data holder pairing a nullable id with nullable message content.
 */
package com.melterio.sdk.code.model.http

/**
 * 服务消息
 */
class ServerMessageModel {
    var id: String? = null
    var content: String? = null
}
