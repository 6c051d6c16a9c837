/*
 * Keeps chains of dialog checks in a process-wide map keyed by string, with "fast" as the default
 * key. Builder.addCheck links each added check behind the last one and marks the first as root.
 * getBuilder and resetBuilder fetch or create a key's builder, and showWithBuilder replaces it.
 * dispatchDialog resumes a chain at its current root check, while showWithBuilder always starts
 * from the first check.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

abstract class BaseMultiDialogManager {

    class Builder{
        val checks = mutableListOf<AbstractDialogCheck>()

        fun addCheck(dialog: AbstractDialogCheck,autoDel: Boolean = false): Builder {
            if (checks.size == 0) {
                dialog.markAsRoot()
            } else {
                checks.lastOrNull()?.nextCheck = dialog
            }
            if (autoDel){
                // After this check hands off, it drops out of the list, so firstOrNull in
                // dispatchDialog then starts from a later check.
                dialog.dismissCallback = {
                    checks.remove(dialog)
                }
            }
            checks.add(dialog)
            return this
        }
    }

    companion object{

        private val builders = HashMap<String,Builder>()

        /**
         * 添加一个builder，如果要链式调用，请仅传递入第一个check，并且设置为false
         */
        @JvmStatic
        fun getBuilder(dialog:AbstractDialogCheck?,autoDel: Boolean = false,key: String = "fast"): Builder {
            val findBuilder = builders[key]

            val builder = findBuilder ?: Builder()

            if (findBuilder == null) {
                builders[key] = builder
            }

            dialog?.let {
                builder.addCheck(dialog,autoDel)
            }

            return builder
        }

        /**
         * 显示dialog，一般需要配合getBuilder进行构建，或者使用showWithBuilder
         */
        @JvmStatic
        fun dispatchDialog(activity: FragmentActivity?,key: String = "fast") {
            // Does nothing if the key has no builder, the list is empty, or no check holds the
            // root mark. Because findRootCheck walks forward, dispatching resumes where the chain
            // stopped and does not start again from the beginning.
            builders[key]?.checks?.firstOrNull()?.findRootCheck()?.show(activity)
        }

        @JvmStatic
        fun resetBuilder(key: String): Builder {
            val findBuilder = builders[key]

            val that = findBuilder ?: Builder()

            if (findBuilder == null) {
                builders[key] = that
            }

            val checks = that.checks
            if (checks.size > 0) {
                // Only the list is emptied; the removed checks keep their nextCheck links and root
                // marks.
                checks.clear()
            }
            return that
        }

        /**
         * 构造一个新的builder并展示
         */
        @JvmStatic
        fun showWithBuilder(activity: FragmentActivity?,key: String = "fast",build: () -> Builder ) {
            val builder = build()
            // Overwrites any builder under this key, so a builder got earlier through getBuilder
            // no longer drives dispatchDialog.
            builders[key] = builder

            builder.checks.firstOrNull()?.show(activity)
        }
    }
}
