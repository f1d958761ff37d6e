package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Lets a multi-line input inside a scrolling page scroll its own text: while the input can still
 * scroll, the parents are asked not to take the touch; on release they may again.
 */
class EditTextTouchListener(private val editText: EditText) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
            v.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP
                    && event.action != MotionEvent.ACTION_CANCEL)
        }
        return false
    }
}
