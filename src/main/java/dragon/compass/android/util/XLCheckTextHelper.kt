package dragon.compass.android.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

/**
 * Ties a button's look to an input: full strength while the input holds text, faded while it is
 * empty. The button stays clickable, so the page's own checks still answer an empty input.
 */
class XLCheckTextHelper {

    fun setTextChange(editText: EditText, button: Button) {
        updateButton(editText, button)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateButton(editText, button)
            }
        })
    }

    private fun updateButton(editText: EditText, button: Button) {
        button.alpha = if (editText.text.isNullOrEmpty()) 0.5f else 1f
    }

    companion object {
        val instance: XLCheckTextHelper by lazy { XLCheckTextHelper() }
    }
}
