// Stand-in for the feedback module's upload progress widget (the module is not in the build): a plain
// spinning progress bar over an image being uploaded.
package com.zalnevan.feedback.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ProgressLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
