/*
 * Keeps, for the logged-in user, which named tasks are done, and reports newly finished ones to
 * the server. init fetches the list and, on success, replaces the shared map under its lock.
 * finishTask consults that map, posts only for tasks not marked done, and marks a task done when
 * the reply has a body. reset empties the map, so later finishTask calls post again.
 */
package com.wz.platform.home.manager

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.home.constant.HomeModuleUrls

/**
 * 金豆任务：登录用户的任务清单与完成上报
 *
 * 清单取自任务接口（每项一个任务标识 task 及是否已完成 completed）；完成一个尚未完成的任务时上报完成接口，
 * 成功后在本地记为完成。未登录时不取清单、不上报。
 */
class TaskManager private constructor() {

    companion object {
        /**
         * The JVM name is changed so the property getter does not clash with the explicit
         * getInstance(). lazy creates one instance on first access and is synchronised by default.
         */
        @get:JvmName("instanceValue")
        val instance: TaskManager by lazy { TaskManager() }

        @JvmStatic
        fun getInstance(): TaskManager = instance
    }

    /** 任务标识 -> 是否已完成 */
    private val tasks = HashMap<String, Boolean>()

    fun init() {
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            return
        }
        val url = HomeModuleUrls.beanTasks
        MMCHttp.get<CommonRespBean<List<Map<String, Any>>>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "GET", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .execute(object : JsonCallback<CommonRespBean<List<Map<String, Any>>>>() {
                override fun onSuccess(response: Response<CommonRespBean<List<Map<String, Any>>>>?) {
                    // A missing response, body or data returns early and keeps the previous map.
                    val list = response?.body()?.data ?: return
                    synchronized(tasks) {
                        tasks.clear()
                        list.forEach { item ->
                            val task = item["task"] as? String ?: return@forEach
                            // Only a Boolean true counts as done; a string "true" or the number 1
                            // stores false. Items without a String task are skipped, and a
                            // repeated task keeps its last value.
                            tasks[task] = item["completed"] == true
                        }
                    }
                }
            })
    }

    fun onLogin() {
        init()
    }

    fun reset() {
        synchronized(tasks) {
            tasks.clear()
        }
    }

    /**
     * 上报完成任务；已完成的任务不再上报
     */
    fun finishTask(task: String) {
        if (!LoginMsgHandler.getInstance().isLoggedIn) {
            return
        }
        synchronized(tasks) {
            // A task absent from the map reads null, not true, so it is posted.
            if (tasks[task] == true) return
        }
        val url = HomeModuleUrls.beanCompletedTask
        MMCHttp.post<CommonRespBean<Any>>(url)
            .headers(UrlParams.getHeaders(UrlParams.getCommonParams(), "POST", url))
            .params("access_token", LoginMsgHandler.getInstance().accessToken2)
            .params("task", task)
            .execute(object : JsonCallback<CommonRespBean<Any>>() {
                override fun onSuccess(response: Response<CommonRespBean<Any>>?) {
                    // Any non-null body marks the task done; the body's contents are not
                    // inspected.
                    if (response?.body() != null) {
                        synchronized(tasks) {
                            tasks[task] = true
                        }
                    }
                }
            })
    }

    fun jumpAndCompleteTask(task: String) {
        finishTask(task)
    }
}
