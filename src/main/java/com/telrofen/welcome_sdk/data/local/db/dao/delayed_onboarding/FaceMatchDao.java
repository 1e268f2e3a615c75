/*
 * Room access to face match rows, implemented by FaceMatchDao_Impl: insert emits the new id,
 * lookup by id is a Maybe, and update and deleteAll are Completables.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@Dao
public interface FaceMatchDao {
    Single<Long> insertFaceMatch(FaceMatchEntity entity);

    Maybe<FaceMatchEntity> getFaceMatchById(long id);

    Completable updateFaceMatch(FaceMatchEntity entity);

    Completable deleteAll();
}
