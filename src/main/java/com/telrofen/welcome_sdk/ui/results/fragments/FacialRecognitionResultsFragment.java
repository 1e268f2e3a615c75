/*
 * Fills a facial recognition results screen with a status icon, a coloured score, match or
 * mismatch text, the two compared images and an existing-user row. newInstance stores the two
 * image files and the results object directly in fields, and onCreateView reads those fields to
 * populate the generated view binding. The fields are not put in a Bundle, so an instance built
 * only through the default constructor has null results and shows just the bare inflated layout.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import java.io.File;

public class FacialRecognitionResultsFragment extends Fragment {

    private File faceFile;
    private File matchFile;
    /**
     * When null, onCreateView returns the layout without setting any views.
     */
    private FacialRecognitionResults results;

    /**
     * Default constructor
     */
    public FacialRecognitionResultsFragment() {
    }

    /**
     * @param bitmapFragment the file of the first face image
     * @param bitmapMatch    the file of the image the face was matched against
     * @param results        the results of the facial recognition
     * @return A new instance of fragment FacialRecognitionResultsFragment
     */
    public static FacialRecognitionResultsFragment newInstance(final File bitmapFragment, final File bitmapMatch, final FacialRecognitionResults results) {
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        fragment.faceFile = bitmapFragment;
        fragment.matchFile = bitmapMatch;
        fragment.results = results;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final OnboardSdkResultsFragmentFacialRecognitionBinding binding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
        if (this.results == null) {
            return binding.getRoot();
        }
        // The score, icon, match text and both images are set only when an overall score and
        // status exist, while the existing-user row below is always filled once results are
        // non-null.
        if (this.results.getOverallScoreAndResultStatus() != null) {
            binding.overallStatusIcon.setImageResource(this.results.getOverallStatusIconResId());
            binding.overallScoreText.setTextColor(ContextCompat.getColor(inflater.getContext(), this.results.getOverallStatusColorResId()));
            binding.overallScoreText.setText(this.results.getOverallScore());
            // A positive overall status picks the match string; any other status picks the
            // mismatch string.
            binding.matchText.setText(this.results.getOverallStatusIsPositive() ? R.string.onboard_sdk_facial_recognition_match : R.string.onboard_sdk_facial_recognition_mismatch);
            // Gives the listener below a reference to the binding so it can reach the overlay
            // view.
            final OnboardSdkResultsFragmentFacialRecognitionBinding fragmentBinding = binding;
            // Both loads skip Glide's memory and disk caches, so each load reads the file as it is
            // now; the face image shows the placeholder until it loads.
            Glide.with(this).load(this.faceFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.onboard_sdk_placeholder_face).into(binding.faceImage);
            Glide.with(this).load(this.matchFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean z) {
                    // Returning false leaves failure handling to Glide, and the overlay stays
                    // visible.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean z) {
                    // Hide the overlay once the match image has loaded
                    fragmentBinding.matchOverlay.setVisibility(View.INVISIBLE);
                    // Returning false lets Glide still put the drawable into matchImage.
                    return false;
                }
            }).into(binding.matchImage);
        }
        boolean isExistingUser = this.results.isExistingUser();
        // An already existing user is reported as a failed check
        binding.existingUserProperty.setValue(new Pair<>(getString(isExistingUser ? R.string.onboard_sdk_results_yes : R.string.onboard_sdk_results_no), isExistingUser ? ResultsStatus.FAIL : ResultsStatus.OK));
        return binding.getRoot();
    }
}
