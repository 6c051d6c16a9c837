package dragon.compass.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** The (merged) semantics nodes of every Compose root under the view. */
fun composeNodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts a node shows. */
fun nodeTexts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

/** Every text the Compose roots under the view show. */
fun composeTexts(view: View): List<String> = composeNodes(view).flatMap { nodeTexts(it) }

/** Idles until the view shows a text that starts with [start]; all its texts then. */
fun waitForComposeText(view: () -> View?, start: String): List<String> {
    val deadline = System.currentTimeMillis() + 8000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val texts = view()?.let { composeTexts(it) }.orEmpty()
        if (texts.any { it.startsWith(start) }) return texts
        Thread.sleep(20)
    }
    throw AssertionError("no \"$start\" shown")
}
