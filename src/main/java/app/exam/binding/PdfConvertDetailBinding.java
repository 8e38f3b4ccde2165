/*
 * Binds the exam_activity_pdf_convert_detail layout, a LinearLayout root with sixteen required
 * children. They include two ExamDocPreviewWidget instances, a RecyclerView, a
 * SubsamplingScaleImageView, an ExamUsualEmptyView, two tab views and a container of tool views.
 * Both inflate overloads inflate detached, optionally attach to a parent, then call bind. bind
 * looks up each child by id in a fixed order, stops at the first one missing and throws with that
 * id's resource name. It builds a binding only when all sixteen are found and the root is a
 * LinearLayout.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamDocPreviewWidget;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class PdfConvertDetailBinding implements ViewBinding
{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final JBUIRoundTextView cvtTab;

	@NonNull
	public final ExamDocPreviewWidget docView;

	@NonNull
	public final ExamUsualEmptyView failureView;

	/**
	 * Despite its name, this field holds a RecyclerView, found under pdf_cvt_detail_image_view.
	 */
	@NonNull
	public final RecyclerView imageView;

	/**
	 * Holds the SubsamplingScaleImageView found under the id spelled pdf_cvt_detail_lmage_view;
	 * that exact spelling must match the layout or bind throws.
	 */
	@NonNull
	public final SubsamplingScaleImageView scaleImageView;

	@NonNull
	public final JBUIAlphaImageView moreView;

	@NonNull
	public final JBUIRoundTextView pdfTab;

	/**
	 * docView and pdfView share the ExamDocPreviewWidget type and differ only by id. Swapping
	 * their two constructor arguments would still compile and would exchange the views.
	 */
	@NonNull
	public final ExamDocPreviewWidget pdfView;

	/**
	 * Unlike the other fields, this one keeps the full pdfCvtDetail prefix of its id.
	 */
	@NonNull
	public final View pdfCvtDetailStatusBar;

	@NonNull
	public final JBUIRoundLinearLayout tabContainer;

	@NonNull
	public final JBUIAlphaImageView titleBack;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final JBUIAlphaTextView toolsAddmark;

	@NonNull
	public final LinearLayout toolsContainer;

	@NonNull
	public final JBUIRoundTextView toolsSave;

	@NonNull
	public final JBUIRoundTextView toolsShare;

	/**
	 * Takes the sixteen children in the same order bind looks them up, with no checks of its own.
	 * Several parameters share a type, so a caller building this directly must keep that order.
	 */
	public PdfConvertDetailBinding(@NonNull LinearLayout rootView, @NonNull JBUIRoundTextView pdfCvtDetailCvtTab,
			@NonNull ExamDocPreviewWidget pdfCvtDetailDocView, @NonNull ExamUsualEmptyView pdfCvtDetailFailureView,
			@NonNull RecyclerView pdfCvtDetailImageView, @NonNull SubsamplingScaleImageView pdfCvtDetailLmageView,
			@NonNull JBUIAlphaImageView pdfCvtDetailMoreView, @NonNull JBUIRoundTextView pdfCvtDetailPdfTab,
			@NonNull ExamDocPreviewWidget pdfCvtDetailPdfView, @NonNull View pdfCvtDetailStatusBar,
			@NonNull JBUIRoundLinearLayout pdfCvtDetailTabContainer, @NonNull JBUIAlphaImageView pdfCvtDetailTitleBack,
			@NonNull TextView pdfCvtDetailTitleView, @NonNull JBUIAlphaTextView pdfCvtDetailToolsAddmark,
			@NonNull LinearLayout pdfCvtDetailToolsContainer, @NonNull JBUIRoundTextView pdfCvtDetailToolsSave,
			@NonNull JBUIRoundTextView pdfCvtDetailToolsShare)
	{
		this.root = rootView;
		this.cvtTab = pdfCvtDetailCvtTab;
		this.docView = pdfCvtDetailDocView;
		this.failureView = pdfCvtDetailFailureView;
		this.imageView = pdfCvtDetailImageView;
		this.scaleImageView = pdfCvtDetailLmageView;
		this.moreView = pdfCvtDetailMoreView;
		this.pdfTab = pdfCvtDetailPdfTab;
		this.pdfView = pdfCvtDetailPdfView;
		this.pdfCvtDetailStatusBar = pdfCvtDetailStatusBar;
		this.tabContainer = pdfCvtDetailTabContainer;
		this.titleBack = pdfCvtDetailTitleBack;
		this.titleView = pdfCvtDetailTitleView;
		this.toolsAddmark = pdfCvtDetailToolsAddmark;
		this.toolsContainer = pdfCvtDetailToolsContainer;
		this.toolsSave = pdfCvtDetailToolsSave;
		this.toolsShare = pdfCvtDetailToolsShare;
	}

	@NonNull
	@Override
	public LinearLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static PdfConvertDetailBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PdfConvertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// Detached inflation returns the layout's LinearLayout root rather than parent; parent, if
		// any, only supplies layout parameters.
		View root = inflater.inflate(R.layout.exam_activity_pdf_convert_detail, parent, false);
		// attachToParent true needs a non-null parent, because addView is then called on it.
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PdfConvertDetailBinding bind(@NonNull View rootView)
	{
		int id;
		// Each failed lookup breaks out of this block with id still set to the missing id, so the
		// error after the block reports exactly that one.
		missingId:
		{
			id = R.id.pdf_cvt_detail_cvt_tab;
			// Lookups search only below rootView, so the root's own id never satisfies them.
			JBUIRoundTextView pdfCvtDetailCvtTab = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailCvtTab == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_doc_view;
			ExamDocPreviewWidget pdfCvtDetailDocView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailDocView == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_failure_view;
			ExamUsualEmptyView pdfCvtDetailFailureView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailFailureView == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_image_view;
			RecyclerView pdfCvtDetailImageView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailImageView == null)
			{
				break missingId;
			}

			// The order of these lookups decides which id is reported when several are missing. If
			// both this view and the tools share view are absent, only this id appears in the
			// message, since checking stops at the first failure.
			id = R.id.pdf_cvt_detail_lmage_view;
			SubsamplingScaleImageView pdfCvtDetailLmageView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailLmageView == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_more_view;
			JBUIAlphaImageView pdfCvtDetailMoreView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailMoreView == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_pdf_tab;
			JBUIRoundTextView pdfCvtDetailPdfTab = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailPdfTab == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_pdf_view;
			ExamDocPreviewWidget pdfCvtDetailPdfView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailPdfView == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_status_bar;
			View pdfCvtDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailStatusBar == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_tab_container;
			JBUIRoundLinearLayout pdfCvtDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailTabContainer == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_title_back;
			JBUIAlphaImageView pdfCvtDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailTitleBack == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_title_view;
			TextView pdfCvtDetailTitleView = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailTitleView == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_tools_addmark;
			JBUIAlphaTextView pdfCvtDetailToolsAddmark = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailToolsAddmark == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_tools_container;
			LinearLayout pdfCvtDetailToolsContainer = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailToolsContainer == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_tools_save;
			JBUIRoundTextView pdfCvtDetailToolsSave = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailToolsSave == null)
			{
				break missingId;
			}

			id = R.id.pdf_cvt_detail_tools_share;
			JBUIRoundTextView pdfCvtDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
			if(pdfCvtDetailToolsShare == null)
			{
				break missingId;
			}

			// Arguments go in constructor order. The cast throws ClassCastException if the
			// inflated root is not a LinearLayout, even after every child was found.
			return new PdfConvertDetailBinding((LinearLayout) rootView, pdfCvtDetailCvtTab, pdfCvtDetailDocView,
					pdfCvtDetailFailureView, pdfCvtDetailImageView, pdfCvtDetailLmageView, pdfCvtDetailMoreView,
					pdfCvtDetailPdfTab, pdfCvtDetailPdfView, pdfCvtDetailStatusBar, pdfCvtDetailTabContainer,
					pdfCvtDetailTitleBack, pdfCvtDetailTitleView, pdfCvtDetailToolsAddmark, pdfCvtDetailToolsContainer,
					pdfCvtDetailToolsSave, pdfCvtDetailToolsShare);
		}
		// Turns the numeric id into its package:type/entry resource name for the message, which is
		// thrown as a NullPointerException rather than returned.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
