/*
 * Shows the instruction pages from the fy_introductions string array in a dialog, one centred
 * full-size TextView per page, opening on the requested page. The adapter, the starting page and
 * both close buttons are wired before the dialog is shown, and the caller's listener runs however
 * the dialog is dismissed.
 */
package oms.mmc.fu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import oms.mmc.fu.R
import oms.mmc.fu.databinding.FyLayoutDialogIntroductionsBinding

/**
 * 使用说明: the charm module's instructions, one page each, from the given page on.
 */
object IntroductionDialog {

    fun show(activity: Activity, page: Int, onDismiss: DialogInterface.OnDismissListener?) {
        val binding = FyLayoutDialogIntroductionsBinding.inflate(activity.layoutInflater)
        // The adapter reads page text and item count from this one array, so the page count and
        // the bound text always agree.
        val pages = activity.resources.getStringArray(R.array.fy_introductions)
        binding.content.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val text = TextView(parent.context)
                text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                text.gravity = Gravity.CENTER
                return object : RecyclerView.ViewHolder(text) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pages[position]
            }

            override fun getItemCount(): Int = pages.size
        }
        // Jumps without animation, and runs after the adapter is attached so there are pages to
        // move to.
        binding.content.setCurrentItem(page, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.done.setOnClickListener { dialog.dismiss() }
        // A null listener is allowed; dismissing then only closes the dialog.
        dialog.setOnDismissListener(onDismiss)
        dialog.show()
    }
}
