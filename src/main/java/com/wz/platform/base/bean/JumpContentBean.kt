/*
 * Serializable description of a navigation target. contentType chooses module or internal-URL
 * handling, and content carries the payload. fromModule builds the module form by packing the
 * module name and data into one JSON string.
 */
package com.wz.platform.base.bean

import java.io.Serializable
import org.json.JSONObject

/**
 * <p>功能描述: 跳转内容实体类</p>
 */
data class JumpContentBean(
    /**
     * 跳转类型
     * model-内部模块跳转
     * internal-url-内部URL网页跳转
     */
    val contentType: String,
    
    /**
     * 跳转内容
     */
    val content: String,
    
    /**
     * 扩展信息
     */
    var extendInfo: String? = null,
    
    /**
     * 档案信息
     */
    var archiveInfo: Any? = null
) : Serializable {
    
    companion object {
        /**
         * 跳转类型常量
         */
        const val TYPE_MODULE = "model"
        const val TYPE_URL = "internal-url"
        
        /**
         * 创建模块跳转对象
         */
        fun fromModule(moduleName: String, data: String): JumpContentBean {
            // 创建包含modulename和data的JSON对象
            val moduleData = JSONObject().apply {
                put("modulename", moduleName)
                put("data", data)
            }
            // For example, moduleName "home" gives contentType "model" and content as a JSON
            // string holding modulename "home" plus the given data, with extendInfo and
            // archiveInfo left null.
            return JumpContentBean(
                contentType = TYPE_MODULE,
                content = moduleData.toString()
            )
        }
    }
}
