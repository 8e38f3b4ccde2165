/*
 * Keeps typed references to the ten views of layout exam_activity_corwrite_detl, a LinearLayout
 * root plus nine children, so screen code reaches them without its own lookups. Callers either
 * inflate the layout through an inflate overload or hand an already inflated view straight to
 * bind; both inflate overloads end in bind. bind looks up each child by id in a fixed order. It
 * builds the binding only when all nine are present, and otherwise throws naming the first id it
 * could not find.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class CorwriteDetailBinding implements ViewBinding
{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ExamVipCoverWidget coverWidget;

	@NonNull
	public final JBUIRoundTextView exportView;

	@NonNull
	public final TextView pinCopyView;

	@NonNull
	public final TextView pinView;

	@NonNull
	public final TextView srcCopyView;

	@NonNull
	public final TextView srcView;

	@NonNull
	public final View statusBar;

	@NonNull
	public final JBUIAlphaImageView titleBack;

	@NonNull
	public final TextView titleView;

	/**
	 * Stores the views as given with no checks of its own; bind is the path that guarantees each
	 * argument was really found under rootView.
	 */
	public CorwriteDetailBinding(@NonNull LinearLayout rootView, @NonNull ExamVipCoverWidget corwriteDetlCoverView,
			@NonNull JBUIRoundTextView corwriteDetlExportView, @NonNull TextView corwriteDetlPinCopyView,
			@NonNull TextView corwriteDetlPinView, @NonNull TextView corwriteDetlSrcCopyView,
			@NonNull TextView corwriteDetlSrcView, @NonNull View corwriteDetlStatusBar,
			@NonNull JBUIAlphaImageView corwriteDetlTitleBack, @NonNull TextView corwriteDetlTitleView)
	{
		this.root = rootView;
		this.coverWidget = corwriteDetlCoverView;
		this.exportView = corwriteDetlExportView;
		this.pinCopyView = corwriteDetlPinCopyView;
		this.pinView = corwriteDetlPinView;
		this.srcCopyView = corwriteDetlSrcCopyView;
		this.srcView = corwriteDetlSrcView;
		this.statusBar = corwriteDetlStatusBar;
		this.titleBack = corwriteDetlTitleBack;
		this.titleView = corwriteDetlTitleView;
	}

	@NonNull
	@Override
	public LinearLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static CorwriteDetailBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Inflates without a parent, so the root gets no layout parameters from a container and is
		// not attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CorwriteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// Inflating with attachToRoot false returns the layout's own root, so parent only supplies
		// layout parameters; attaching is done by hand below.
		View root = inflater.inflate(R.layout.exam_activity_corwrite_detl, parent, false);
		// When attachToParent is true, parent must be non-null, since addView is then called on
		// it.
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CorwriteDetailBinding bind(@NonNull View rootView)
	{
		int id;
		// The labelled block is a single exit for failed lookups: each break leaves id holding the
		// resource id that was not found, and the code after the block turns it into the error
		// message.
		missingId:
		{
			id = R.id.corwrite_detl_cover_view;
			// findChildViewById searches the children of rootView, so the root's own id is never
			// matched here.
			ExamVipCoverWidget corwriteDetlCoverView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlCoverView == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_export_view;
			JBUIRoundTextView corwriteDetlExportView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlExportView == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_pin_copy_view;
			TextView corwriteDetlPinCopyView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlPinCopyView == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_pin_view;
			TextView corwriteDetlPinView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlPinView == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_src_copy_view;
			TextView corwriteDetlSrcCopyView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlSrcCopyView == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_src_view;
			TextView corwriteDetlSrcView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlSrcView == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_status_bar;
			View corwriteDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlStatusBar == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_title_back;
			JBUIAlphaImageView corwriteDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlTitleBack == null)
			{
				break missingId;
			}

			id = R.id.corwrite_detl_title_view;
			TextView corwriteDetlTitleView = ViewBindings.findChildViewById(rootView, id);
			if(corwriteDetlTitleView == null)
			{
				break missingId;
			}

			// The cast needs the inflated root to be a LinearLayout; any other root type fails
			// here with a ClassCastException even after every child was found.
			return new CorwriteDetailBinding((LinearLayout) rootView, corwriteDetlCoverView, corwriteDetlExportView,
					corwriteDetlPinCopyView, corwriteDetlPinView, corwriteDetlSrcCopyView, corwriteDetlSrcView,
					corwriteDetlStatusBar, corwriteDetlTitleBack, corwriteDetlTitleView);
		}
		// getResourceName gives the full package:type/entry name of the missing id. For example,
		// if only the title view is absent, its id is reported, because every earlier lookup
		// succeeded and none after it ran.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
