/*
 * Describes a Flutter route and converts it into the map sent with "navigateTo". Builder collects
 * values through chainable setters. build passes the builder to the private constructor, which
 * reads each value once, so later setter calls do not change options already built. toMap fills
 * defaults for missing values.
 */
package com.wz.wz_bridge

/**
 * 可用参数：
 * - pageName：页面路由名称；
 * - arguments：需要传递给 Flutter 的参数，key-value 结构；
 * - parameters：路由携带的一般参数；
 * - id：路由的 ID（可选）；
 * - preventDuplicates：是否阻止重复打开相同页面，默认为 true。
 */
class WzFlutterRouteOptions private constructor(builder: Builder) {
    private val pageName: String? = builder.getPageName()
    private val arguments: Map<String, Any>? = builder.getArguments()
    private val id: Int? = builder.getId()
    private val preventDuplicates: Boolean = builder.getPreventDuplicates()
    private val parameters: Any? = builder.getParameters()

    fun toMap(): Map<String, Any> {
        // pageName, arguments and preventDuplicates are always present, and id and parameters only
        // when non-null. Example: Builder().setPageName("home").build().toMap() gives {"pageName":
        // "home", "arguments": {}, "preventDuplicates": true}. A null pageName becomes "".
        val map: MutableMap<String, Any> = mutableMapOf(
            "pageName" to (pageName ?: ""),
            "arguments" to (arguments ?: emptyMap<String, Any>()),
            "preventDuplicates" to preventDuplicates,
        )
        id?.let {
            map["id"] = it
        }
        parameters?.let {
            map["parameters"] = it
        }
        return map
    }

    class Builder {
        private var pageName: String? = null
        private var id: Int? = null
        /**
         * Sent as-is, so it must be a type the channel's codec can encode.
         */
        private var parameters: Any? = null
        private var arguments: Map<String, Any>? = null
        /**
         * Defaults to true unless set otherwise.
         */
        private var preventDuplicates: Boolean = true

        fun setPageName(pageName: String?): Builder {
            this.pageName = pageName
            return this
        }

        fun setId(id: Int?): Builder {
            this.id = id
            return this
        }

        fun setParameters(parameters: Any?): Builder {
            this.parameters = parameters
            return this
        }

        fun setArguments(arguments: Map<String, Any>?): Builder {
            this.arguments = arguments
            return this
        }

        fun setPreventDuplicates(preventDuplicates: Boolean): Builder {
            this.preventDuplicates = preventDuplicates
            return this
        }

        fun getId(): Int? {
            return id
        }

        fun getPageName(): String? {
            return pageName
        }

        fun getParameters(): Any? {
            return parameters
        }

        fun getArguments(): Map<String, Any>? {
            return arguments
        }

        fun getPreventDuplicates(): Boolean {
            return preventDuplicates
        }

        /**
         * Can be called repeatedly, and each call yields a separate snapshot of the current
         * values.
         */
        fun build(): WzFlutterRouteOptions {
            return WzFlutterRouteOptions(this)
        }
    }
}
