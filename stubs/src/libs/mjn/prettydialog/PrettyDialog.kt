/*
 * Stand-in for the PrettyDialog library, which no registry here serves: a dialog with an icon,
 * a title, a message and buttons, with only the members the app calls.
 */
package libs.mjn.prettydialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

fun interface PrettyDialogCallback {
    fun onClick()
}

class PrettyDialog(context: Context) : AppCompatDialog(context) {

    private val icon = ImageView(context)
    private val title = TextView(context).apply { textSize = 20f; gravity = Gravity.CENTER }
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(icon)
        addView(title)
        addView(message)
    }

    init {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(content)
    }

    /**
     * Unlike the library's setTitle, which returns the dialog for chaining, this override returns
     * nothing.
     */
    override fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setMessage(text: CharSequence?): PrettyDialog {
        message.text = text
        return this
    }

    fun setIcon(drawableRes: Int): PrettyDialog {
        icon.setImageResource(drawableRes)
        return this
    }

    fun setIconTint(colorRes: Int): PrettyDialog {
        icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun addButton(text: String, textColorRes: Int, backgroundColorRes: Int, callback: PrettyDialogCallback): PrettyDialog {
        content.addView(Button(context).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, textColorRes))
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
            setOnClickListener { callback.onClick() }
        })
        return this
    }
}
