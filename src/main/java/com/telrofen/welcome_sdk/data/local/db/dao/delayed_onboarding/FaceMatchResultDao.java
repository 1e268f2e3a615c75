/*
 * Room access to face match results: insert emits the new row id through a Single, and deleteAll
 * clears them all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface FaceMatchResultDao {
    Single<Long> insertFaceMatchResult(FaceMatchResultEntity faceMatchResultEntity);

    Completable deleteAll();
}
