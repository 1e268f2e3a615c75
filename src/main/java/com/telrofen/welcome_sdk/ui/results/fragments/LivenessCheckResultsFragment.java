/*
 * Shows liveness-check results. newInstance keeps the results bean in a field, and onCreateView
 * inflates the binding. When results is present, onCreateView sets the status icon, the status
 * text and its color, and the liveness score and photo quality values. flowState and flowCounter
 * are static counters shared by every instance and stepped modulo 128.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentLivenessCheckBinding;

public class LivenessCheckResultsFragment extends Fragment {
    private static int flowState = 1;
    private static int flowCounter;

    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults results) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        fragment.results = results;
        int next = flowState + 117;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int divided = 96 / 0;
        }
        return fragment;
    }

    /**
     * Set only by newInstance; a fragment created any other way keeps it null, and its views keep
     * their layout defaults.
     */
    private LivenessCheckResults results;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int next = flowCounter + 65;
        flowState = next % 128;
        OnboardSdkResultsFragmentLivenessCheckBinding binding =
                OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, container);
        
        if (results != null) {
            int step = flowState + 53;
            flowCounter = step % 128;
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());

            // The color resource is resolved against the inflater's context, so it follows that
            // context's theme and configuration.
            binding.tvOverallStatus.setTextColor(
                    ContextCompat.getColor(inflater.getContext(),
                            results.getOverallStatusColorResId()));

            binding.tvOverallStatus.setText(results.getOverallScore());
            // The liveness score and photo quality go to two separate property views, each
            // receiving its value from the results bean.
            binding.pvLivenessScore.setValue(results.getLivenessScore());
            binding.pvPhotoQuality.setValue(results.getPhotoQuality());
        }

        return binding.getRoot();
    }
}
