/*
 * Forwards each checkbox change to FeedBackFragment.toggleIssue, keyed by the box's visible text,
 * so renaming a label changes what the fragment records.
 */
package listeners

import android.widget.CompoundButton
import com.garvemex.simple.calculator.scientific.ui.fragments.feedback.FeedBackFragment

/** A feedback issue checkbox: its label is added to or removed from the fragment's ticked issues. */
class IssueCheckListener(private val fragment: FeedBackFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        fragment.toggleIssue(button.text.toString(), isChecked)
}
