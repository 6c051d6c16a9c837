/*
 * Login exchange payload; MelteRioSdk.login saves its token on a success code.
 */
package com.melterio.sdk.code.model.http

/**
 * 换取登录凭证的结果
 */
class ChangeLoginResult {
    var token: String? = null
}
