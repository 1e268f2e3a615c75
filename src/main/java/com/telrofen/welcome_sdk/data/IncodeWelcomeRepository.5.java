package com.telrofen.welcome_sdk.data;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Repository that turns SDK steps into RemoteDataSource requests. Most calls pass the session
 * token from getToken() or withToken(), and several first resume onboarding while a session is
 * active.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the opaque branch checks throughout the class.
    private static int laneCounter;
    /**
     * Every update takes the sum modulo 128, so both counters stay in 0..127. For example, with
     * laneCounter at 121, laneCounter + 7 gives 128 and stores 0. Both are static, so all
     * instances share them.
     */
    private static int stateCounter;
    private int primaryState;
    private boolean primaryFlag;
    private int secondaryState;
    private final boolean debugMode;
    private int tertiaryState;
    private boolean secondaryFlag;
    /**
     * Every network call in this class goes through this one source.
     */
    private final RemoteDataSource remoteDataSource;

    // Fetches the ID summary unless a front result exists or delayed mode is on.
    private static Object fetchIdSummaryIfNeeded(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        IdProcessResult result = (IdProcessResult) args[1];
        int seed = 2 % 2;
        int step = laneCounter + 7;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            repository.getIdFrontResult();
            ((Object) null).hashCode();
            throw null;
        }
        // Only a missing front result outside delayed mode triggers the summary request. In every
        // other case the caller still gets a single pair, so the chain has the same shape either
        // way.
        if (repository.getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
            int next = stateCounter + 21;
            laneCounter = next % 128;
            int parity = next % 2;
            Observable<Pair<IdProcessResult, ResponseIdSummary>> observable = repository.fetchIdSummary(result);
            int last = stateCounter + 43;
            laneCounter = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return observable;
        }
        // The summary slot is null here, so downstream code must accept a pair whose second
        // element is null.
        return Observable.just(new Pair(result, null));
    }

    private static Object loadOcrData(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        int seed = 2 % 2;
        int step = stateCounter + 39;
        laneCounter = step % 128;
        int parity = step % 2;
        // Existing OCR data skips the request entirely. The bus still gets exactly one emission,
        // an empty OCRData, the same as on a failed fetch.
        if (hasOcrData()) {
            int next = stateCounter + 11;
            laneCounter = next % 128;
            if (next % 2 != 0) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                int fault = 10 / 0;
            } else {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            }
            return null;
        }
        // The outcome goes only to the OCR data bus: success through onOcrDataLoaded, errors
        // through dispatch. This method returns null on both paths.
        repository.remoteDataSource.fetchOcrData(repository.getToken(), false)
                .subscribe(ocrData -> repository.onOcrDataLoaded(ocrData),
                throwable -> dispatch(new Object[]{throwable}, -574942227, 574942230, (int) System.currentTimeMillis()));
        return null;
    }

    /**
     * Runs on each successful OCR fetch started by loadOcrData.
     */
    private void onOcrDataLoaded(ResponseOCRData ocrData) throws Exception {
        int seed = 2 % 2;
        int step = stateCounter + 77;
        laneCounter = step % 128;
        if (step % 2 != 0) {
            ocrData.getAddressFieldsFromStatement();
            ((Object) null).hashCode();
            throw null;
        }
        // Without statement address fields, the proof-of-address setters are skipped and earlier
        // values stay in place. The OCR data is published either way.
        if (ocrData.getAddressFieldsFromStatement() != null) {
            int next = laneCounter + 95;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                setPoaState(ocrData.getAddressFieldsFromStatement().getState());
                setPoaCity(ocrData.getAddressFieldsFromStatement().getCity());
                setPoaPostalCode(ocrData.getAddressFieldsFromStatement().getPostalCode());
                Object[] streetArgs = new Object[1];
                setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(streetArgs, 244783611,
                        -244783611, System.identityHashCode(streetArgs[0] = ocrData.getAddressFieldsFromStatement())));
                ((Object) null).hashCode();
                throw null;
            }
            setPoaState(ocrData.getAddressFieldsFromStatement().getState());
            setPoaCity(ocrData.getAddressFieldsFromStatement().getCity());
            setPoaPostalCode(ocrData.getAddressFieldsFromStatement().getPostalCode());
            Object[] streetArgs = new Object[1];
            // The street is read through ResponseAddressFields.dispatch, with the address fields
            // in slot 0, not through a getter like the other three values.
            setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(streetArgs, 244783611,
                    -244783611, System.identityHashCode(streetArgs[0] = ocrData.getAddressFieldsFromStatement())));
        }
        // Publishing comes after the setters, so bus subscribers already see the proof-of-address
        // values.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(ocrData));
    }

    private static Object onOcrError(Object[] args) {
        Throwable error = (Throwable) args[0];
        int seed = 2 % 2;
        int step = laneCounter + 43;
        stateCounter = step % 128;
        int parity = step % 2;
        // The empty OCRData is published before logging, and the error is not rethrown. A failed
        // fetch therefore ends with one emission on the bus, as the skip path does.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.e(error);
        int next = stateCounter + 125;
        laneCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public Observable<ResponseOCRData> fetchOCRData(final String frontImageById) {
        int seed = 2 % 2;
        int step = laneCounter + 97;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            hasOcrData();
            ((Object) null).hashCode();
            throw null;
        }
        // Fetching again after OCR data exists yields an error Observable rather than a
        // synchronous throw, so the failure reaches the subscriber's error handler.
        if (hasOcrData()) {
            int[] encoded = {-1906329822,1391443158,124875915,-294063369,2049686913,-2072663463,109588526,-79358600,1595689953,170920972,1453044620,1861177164,803503284,14313163,2031199775,-1521645682,775557727,-488236045,-1587399232,-662110897,912349054,-7175160,1288501405,1418746020,};
            Object[] decoded = new Object[1];
            // The shift drops any timeout below 65536 ms. For a 300 ms double-tap timeout, the
            // length argument is -(300 >> 16) + 45 = 45.
            decodeString(encoded, -(ViewConfiguration.getDoubleTapTimeout() >> 16) + 45, decoded);
            return Observable.error(new IllegalStateException(((String) decoded[0]).intern()));
        }
        Observable<ResponseOCRData> responseOCRDataObservable = remoteDataSource.fetchOcrData(frontImageById, false);
        int next = laneCounter + 99;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseOCRDataObservable;
    }

    public Observable<ResponseSuccess> processLaborHistory(final String laborHistory) {
        int seed = 2 % 2;
        int step = laneCounter + 3;
        stateCounter = step % 128;
        // Breaking out of this block falls through to the direct call with the current token.
        // Staying in it resumes onboarding first, then hands this, laborHistory and the resume
        // response to dispatch.
        sessionCheck: {
            if (step % 2 == 0) {
                boolean sessionActive = isSessionActive();
                int fault = 92 / 0;
                if (!sessionActive) {
                    break sessionCheck;
                }
            } else if (!isSessionActive()) {
                break sessionCheck;
            }
            return resumeOnboarding()
                    .flatMap(response -> (ObservableSource) dispatch(new Object[]{this, laborHistory, response}, 440764660,
                    -440764650, System.identityHashCode(this)));
        }
        Observable<ResponseSuccess> observable = remoteDataSource.processLaborHistory(getToken(), laborHistory);
        int next = stateCounter + 103;
        laneCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    public Observable<ResponseSuccess> processPaymentProof() {
        int seed = 2 % 2;
        int step = laneCounter + 45;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            isSessionActive();
            throw null;
        }
        // While a session is active, the request waits for resumeOnboarding() and then calls this
        // same method again. That inner call reaches the remote source only once isSessionActive()
        // returns false; until then, every emission starts another resume.
        if (isSessionActive()) {
            Observable observable = resumeOnboarding()
                    .flatMap(response -> {
                        int innerSeed = 2 % 2;
                        int innerStep = stateCounter + 105;
                        laneCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            processPaymentProof();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Observable<ResponseSuccess> ret = processPaymentProof();
                        int innerNext = stateCounter + 75;
                        laneCounter = innerNext % 128;
                        if (innerNext % 2 != 0) {
                            throw null;
                        }
                        return ret;
                    });
            int next = laneCounter + 103;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        return remoteDataSource.processPaymentProof(getToken());
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int seed = 2 % 2;
        // This follows the same resume-then-re-enter rule as processPaymentProof. The inner
        // getPaymentProofInfo() call repeats the resume for as long as isSessionActive() stays
        // true.
        if (isSessionActive()) {
            int step = laneCounter + 37;
            stateCounter = step % 128;
            Observable observable;
            if (step % 2 == 0) {
                observable = resumeOnboarding()
                        .flatMap(response -> {
                            int innerSeed = 2 % 2;
                            int innerStep = stateCounter + 113;
                            laneCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            Observable<ResponsePaymentProofInfo> ret = getPaymentProofInfo();
                            int innerNext = laneCounter + 61;
                            stateCounter = innerNext % 128;
                            if (innerNext % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return ret;
                        });
                int fault = 17 / 0;
            } else {
                observable = resumeOnboarding()
                        .flatMap(response -> {
                            int innerSeed = 2 % 2;
                            int innerStep = stateCounter + 113;
                            laneCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            Observable<ResponsePaymentProofInfo> ret = getPaymentProofInfo();
                            int innerNext = laneCounter + 61;
                            stateCounter = innerNext % 128;
                            if (innerNext % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return ret;
                        });
            }
            int next = laneCounter + 95;
            stateCounter = next % 128;
            int parity = next % 2;
            return observable;
        }
        return remoteDataSource.getPaymentProofInfo(getToken());
    }

    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int seed = 2 % 2;
        int step = stateCounter + 73;
        laneCounter = step % 128;
        int parity = step % 2;
        // This follows the same resume-then-re-enter rule as processPaymentProof. The archive is
        // requested with getToken() only once isSessionActive() is false.
        if (isSessionActive()) {
            int next = laneCounter + 113;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                resumeOnboarding()
                        .flatMap(response -> {
                            int innerSeed = 2 % 2;
                            int innerStep = stateCounter + 3;
                            laneCounter = innerStep % 128;
                            if (innerStep % 2 != 0) {
                                addNOM151Archive();
                                throw null;
                            }
                            Observable<ResponseAddNOM151Archive> ret = addNOM151Archive();
                            int innerNext = stateCounter + 89;
                            laneCounter = innerNext % 128;
                            int innerParity = innerNext % 2;
                            return ret;
                        });
                throw null;
            }
            Observable observable = resumeOnboarding()
                    .flatMap(response -> {
                        int innerSeed = 2 % 2;
                        int innerStep = stateCounter + 3;
                        laneCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            addNOM151Archive();
                            throw null;
                        }
                        Observable<ResponseAddNOM151Archive> ret = addNOM151Archive();
                        int innerNext = stateCounter + 89;
                        laneCounter = innerNext % 128;
                        int innerParity = innerNext % 2;
                        return ret;
                    });
            int last = stateCounter + 59;
            laneCounter = last % 128;
            int lastParity = last % 2;
            return observable;
        }
        return remoteDataSource.addNOM151Archive(getToken());
    }

    public Observable<ResponseAddCurp> addCurp(final String curp) {
        int seed = 2 % 2;
        int step = laneCounter + 29;
        stateCounter = step % 128;
        int parity = step % 2;
        // Unlike the payment and archive calls, the CURP is sent directly, with no session-active
        // resume step.
        Observable<ResponseAddCurp> observable = remoteDataSource.addCurp(getToken(), curp);
        int next = stateCounter + 119;
        laneCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseAddCurpV2> addCurpV2(final String curp, final String name, final String paternalSurname, final String maternalSurname, final String birthDate, final String birthState) {
        int seed = 2 % 2;
        int step = laneCounter + 1;
        stateCounter = step % 128;
        int parity = step % 2;
        // The slot order is source, token, then the six fields in parameter order. This is the
        // array RemoteDataSource.dispatch receives, so moving a slot changes which value lands
        // where.
        Object[] args = new Object[8];
        RemoteDataSource source = this.remoteDataSource;
        String token = getToken();
        args[0] = source;
        args[1] = token;
        args[2] = curp;
        args[3] = name;
        args[4] = paternalSurname;
        args[5] = maternalSurname;
        args[6] = birthDate;
        args[7] = birthState;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 795688427, -795688421,
                System.identityHashCode(source));
        int next = stateCounter + 55;
        laneCounter = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    public Single<ResponseValidateRfc> validateRfc(final String rfc) {
        int seed = 2 % 2;
        int step = stateCounter + 13;
        laneCounter = step % 128;
        int parity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        String token = getToken();
        if (parity != 0) {
            source.validateRfc(token, rfc);
            throw null;
        }
        return source.validateRfc(token, rfc);
    }

    public Observable<ResponseSuccess> addNfcData(final boolean approved, final NfcScanResult nfcScanResult) {
        int seed = 2 % 2;
        int step = laneCounter + 23;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.addNfcData(getToken(), approved, nfcScanResult);
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addNfcData(getToken(), approved, nfcScanResult);
        int next = laneCounter + 103;
        stateCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    public Observable<ResponseSuccess> addOcrData(final IdInfoModel idInfoModel, final boolean approved) {
        int seed = 2 % 2;
        int step = stateCounter + 53;
        laneCounter = step % 128;
        if (step % 2 != 0) {
            withToken(token -> {
                int innerSeed = 2 % 2;
                int innerStep = stateCounter + 15;
                laneCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseSuccess> observable = remoteDataSource.addOcrData(token, idInfoModel, approved);
                int innerNext = laneCounter + 47;
                stateCounter = innerNext % 128;
                int nextParity = innerNext % 2;
                return observable;
            });
            throw null;
        }
        // The token comes from withToken rather than getToken(), and the request is built inside
        // the supplied function.
        return withToken(token -> {
            int innerSeed = 2 % 2;
            int innerStep = stateCounter + 15;
            laneCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            Observable<ResponseSuccess> observable = remoteDataSource.addOcrData(token, idInfoModel, approved);
            int innerNext = laneCounter + 47;
            stateCounter = innerNext % 128;
            int nextParity = innerNext % 2;
            return observable;
        });
    }

    public Single<ResponseBody> addGlobalWatchlistData(final GlobalWatchlistModel watchlistModel) {
        int seed = 2 % 2;
        int step = laneCounter + 91;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.addGlobalWatchlistData(getToken(), watchlistModel);
            throw null;
        }
        // The result is a raw OkHttp ResponseBody, which whoever consumes it must close after
        // reading.
        Single<ResponseBody> single = remoteDataSource.addGlobalWatchlistData(getToken(), watchlistModel);
        int next = stateCounter + 11;
        laneCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return single;
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        int seed = 2 % 2;
        int step = laneCounter + 77;
        stateCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.processCustomWatchlist(getToken());
        int next = laneCounter + 35;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 29 / 0;
        }
        return observable;
    }

    public Observable<ResponseEKYB> processEKYBChecks(final EKYBForm ekyb) {
        int seed = 2 % 2;
        int step = laneCounter + 15;
        stateCounter = step % 128;
        int parity = step % 2;
        Observable result = withToken(token -> {
            int innerSeed = 2 % 2;
            int innerStep = stateCounter + 49;
            laneCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            // The slots are source, token and form, in that order, for RemoteDataSource.dispatch.
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = token;
            args[2] = ekyb;
            Observable observable = (Observable) RemoteDataSource.dispatch(args, 854120659, -854120655,
                    System.identityHashCode(source));
            int innerNext = stateCounter + 45;
            laneCounter = innerNext % 128;
            int nextParity = innerNext % 2;
            return observable;
        });
        int next = stateCounter + 115;
        laneCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public Observable<ResponseEKYC> processEKYCChecks(final EKYCForm ekyc) {
        int seed = 2 % 2;
        int step = laneCounter + 57;
        stateCounter = step % 128;
        int parity = step % 2;
        Observable result = withToken(token -> {
            int innerSeed = 2 % 2;
            int innerStep = laneCounter + 59;
            stateCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            RemoteDataSource source = this.remoteDataSource;
            if (innerParity == 0) {
                source.processEKYCChecks(token, ekyc);
                throw null;
            }
            return source.processEKYCChecks(token, ekyc);
        });
        int next = laneCounter + 45;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(final boolean isCheckNeeded) {
        int seed = 2 % 2;
        int step = stateCounter + 49;
        laneCounter = step % 128;
        int parity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        // The token is read when this method is called, not when the returned Observable is
        // subscribed, so a later token change does not reach this request. The same holds for the
        // other direct getToken() calls.
        String token = getToken();
        if (parity != 0) {
            source.setManualIdCheckNeeded(token, isCheckNeeded);
            throw null;
        }
        return source.setManualIdCheckNeeded(token, isCheckNeeded);
    }

}
