/*
 * Provides aliases over ActivityResultApi.getContract. The nullable-parameter forms pass a null
 * activity through and get null back.
 */
package oms.mmc.actresult.core

import androidx.fragment.app.FragmentActivity

/*
 * The activity's result contract under the names callers use; all return
 * ActivityResultApi.getContract(activity).
 */

fun FragmentActivity.resultContract(): XActivityResultContract? = ActivityResultApi.getContract(this)

fun FragmentActivity.getResultContract(): XActivityResultContract? = ActivityResultApi.getContract(this)

@JvmName("resultContractOf")
fun getResultContract(activity: FragmentActivity?): XActivityResultContract? = ActivityResultApi.getContract(activity)

val FragmentActivity.activityResultContract: XActivityResultContract?
    get() = ActivityResultApi.getContract(this)

/**
 * Renamed for the same reason: the activityResultContract getter compiles to this signature.
 */
@JvmName("activityResultContractOf")
fun getActivityResultContract(activity: FragmentActivity?): XActivityResultContract? =
    ActivityResultApi.getContract(activity)

fun getContract(activity: FragmentActivity?): XActivityResultContract? = ActivityResultApi.getContract(activity)
