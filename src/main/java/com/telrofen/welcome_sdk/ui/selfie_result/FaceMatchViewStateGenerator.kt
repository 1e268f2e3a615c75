package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.BitmapFactory
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Single

/**
 * Builds the face match screen's first state from the images the earlier modules saved: the selfie
 * and the face cropped from the ID of the first category the match uses.
 */
class FaceMatchViewStateGenerator(private val repository: IncodeWelcomeRepository) {

    fun generate(faceMatch: FaceMatch): Single<FaceMatchContract.ViewState> = Single.fromCallable {
        val idFacePath = if (faceMatch.idCategories.firstOrNull() == IdCategory.SECOND) {
            repository.frontSecondIdFaceCropPath
        } else {
            repository.frontIdFaceCropPath
        }
        FaceMatchContract.ViewState(
            BitmapFactory.decodeFile(repository.croppedSelfiePath),
            BitmapFactory.decodeFile(idFacePath)
        )
    }
}
