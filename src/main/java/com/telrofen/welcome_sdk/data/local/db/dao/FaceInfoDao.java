/*
 * Gives RxJava access to the face templates stored on the device: add one, write a list, remove
 * one by templateId, read all of them or those of one customer, and delete them all. Nothing runs
 * until the returned stream is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.List;

@Dao
public interface FaceInfoDao {
    Completable addFaceInfo(FaceInfo faceInfo);

    Completable setFaceInfos(List<FaceInfo> faceInfos);

    Completable removeFaceInfo(String templateId);

    Maybe<List<FaceInfo>> getFaceInfos();

    Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId);

    Completable deleteFaceInfos();
}
