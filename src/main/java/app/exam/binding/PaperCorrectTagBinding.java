/*
 * Binds the exam_item_scan_correct_tag layout, a FrameLayout root holding one required
 * JBUIRoundTextView. Both inflate overloads finish in bind, which checks for that child and throws
 * naming its id if it is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class PaperCorrectTagBinding implements ViewBinding
{
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final JBUIRoundTextView paperCorrectTagView;

	public PaperCorrectTagBinding(@NonNull FrameLayout rootView, @NonNull JBUIRoundTextView paperCorrectTagTextView)
	{
		this.root = rootView;
		this.paperCorrectTagView = paperCorrectTagTextView;
	}

	@NonNull
	@Override
	public FrameLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static PaperCorrectTagBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PaperCorrectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated detached so the returned view is the layout's root; parent, when given, only
		// shapes its layout parameters until addView below attaches it.
		View root = inflater.inflate(R.layout.exam_item_scan_correct_tag, parent, false);
		if(attachToParent)
		{
			// Needs a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PaperCorrectTagBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			id = R.id.paper_correct_tag_text_view;
			JBUIRoundTextView paperCorrectTagTextView = ViewBindings.findChildViewById(rootView, id);
			if(paperCorrectTagTextView == null)
			{
				break missingId;
			}
			// The field paperCorrectTagView receives the view found under
			// paper_correct_tag_text_view; the cast needs the root to be a FrameLayout.
			return new PaperCorrectTagBinding((FrameLayout) rootView, paperCorrectTagTextView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
