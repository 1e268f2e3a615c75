/*
 * Shows one result row with a name and a value whose text colour follows a status. Each
 * constructor inflates and binds the layout, then reads the optional name attribute. Both setValue
 * overloads store into the shared label and status fields, and applyStatus redraws from those
 * fields, so a later string-only update keeps the colour from the last pair.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBoldBinding;

public class PropertyViewBold extends LinearLayout {

    private ResultsStatus status;
    private String label;
    private OnboardSdkResultsPropertyViewBoldBinding binding;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        binding = OnboardSdkResultsPropertyViewBoldBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this));

        // The one-argument constructor passes null attributes, so the name keeps the layout's own
        // text.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);

            int resId = a.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);

            // Zero means the name attribute was absent.
            if (resId != 0) {
                binding.tvName.setText(resId);
            }
            a.recycle();
        }
    }

    public void setValue(Pair<String, ResultsStatus> result) {
        // A null pair changes nothing, so the previous label and colour stay on screen.
        if (result == null) {
            return;
        }

        label = result.first;
        status = result.second;

        applyStatus();
    }

    public void setValue(String label) {
        if (label == null) {
            return;
        }

        this.label = label;

        applyStatus();
    }

    private void applyStatus() {
        // Status stays null until a pair with a status arrives, so plain-string updates leave the
        // text colour as it was.
        if (status != null) {
            binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        }
        binding.tvValue.setText(label);
    }
}
