package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Repository that forwards onboarding requests to RemoteDataSource with the current token. Most
 * calls first resume the onboarding when an interview exists without a token, then retry
 * themselves.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Stepped on every call; their parity selects between otherwise equivalent branches.
    private static int counter;
    private static int lastCounter;
    private final boolean resumeEnabled;
    private int state;
    private final RemoteDataSource remoteDataSource;

    // True when an interview exists but no token is available yet, so the onboarding must be resumed first.
    private boolean needsResume() {
        int zero = 2 % 2;
        // No interview id means there is nothing to resume, so callers go straight to the remote
        // call with whatever getToken() returns, null included.
        if (getInterviewId() == null) {
            int next = lastCounter + 109;
            counter = next % 128;
            int parity = next % 2;
            return false;
        }
        if (getToken() == null) {
            int next = lastCounter + 83;
            counter = next % 128;
            int parity = next % 2;
            return true;
        }
        // Interview id and token are both present, so the request can be sent directly.
        int next = lastCounter + 19;
        counter = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Resumes the onboarding first if needed, then requests a session for the given text with the
     * current token.
     */
    public Single<ResponseCreateSession> createOpenTokSession(String text) {
        int zero = 2 % 2;
        if (needsResume()) {
            int next = lastCounter + 113;
            counter = next % 128;
            Single single;
            if (next % 2 != 0) {
                // singleOrError turns the resume stream into a Single. It fails with an error if
                // resumeOnboarding completes without emitting or emits more than once.
                single = resumeOnboarding().singleOrError().flatMap(start -> {
                    int innerZero = 2 % 2;
                    int innerNext = lastCounter + 23;
                    counter = innerNext % 128;
                    int innerParity = innerNext % 2;
                    // The retry passes through needsResume again. It reaches the remote call only
                    // if getToken() is non-null by then; otherwise another resume is chained.
                    Single<ResponseCreateSession> result = createOpenTokSession(text);
                    int innerAfter = lastCounter + 117;
                    counter = innerAfter % 128;
                    int innerAfterParity = innerAfter % 2;
                    return result;
                });
                int crash = 52 / 0;
            } else {
                single = resumeOnboarding().singleOrError().flatMap(start -> {
                    int innerZero = 2 % 2;
                    int innerNext = lastCounter + 23;
                    counter = innerNext % 128;
                    int innerParity = innerNext % 2;
                    Single<ResponseCreateSession> result = createOpenTokSession(text);
                    int innerAfter = lastCounter + 117;
                    counter = innerAfter % 128;
                    int innerAfterParity = innerAfter % 2;
                    return result;
                });
            }
            int after = counter + 39;
            lastCounter = after % 128;
            if (after % 2 == 0) {
                int crash = 11 / 0;
            }
            return single;
        }
        // Same argument order as the direct remote calls: data source, token, then the request
        // fields.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = text;
        return (Single) RemoteDataSource.dispatch(args, 1999459370, -1999459362, System.identityHashCode(source));
    }

    /**
     * Token-bearing start-recording call, wrapped in the same resume-then-retry flow as
     * createOpenTokSession.
     */
    public Single<ResponseSuccess> startOpenTokStreamRecording(String sessionId, String archiveId, String squareResources) {
        int zero = 2 % 2;
        int next = counter + 63;
        lastCounter = next % 128;
        int parity = next % 2;
        if (needsResume()) {
            Single single = resumeOnboarding().singleOrError().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerNext = counter + 61;
                lastCounter = innerNext % 128;
                if (innerNext % 2 == 0) {
                    startOpenTokStreamRecording(sessionId, archiveId, squareResources);
                    ((Object) null).hashCode();
                    throw null;
                }
                // The lambda captures the original arguments, so the retry sends exactly what the
                // caller passed.
                Single<ResponseSuccess> result = startOpenTokStreamRecording(sessionId, archiveId, squareResources);
                int innerAfter = lastCounter + 113;
                counter = innerAfter % 128;
                if (innerAfter % 2 != 0) {
                    throw null;
                }
                return result;
            });
            int after = lastCounter + 73;
            counter = after % 128;
            int afterParity = after % 2;
            return single;
        }
        return remoteDataSource.startOpenTokStreamRecording(getToken(), sessionId, archiveId, squareResources);
    }

    /**
     * Stops a recording. function0 is a callback tied to subscription, not to the response.
     */
    public Single<ResponseSuccess> stopOpenTokStreamRecording(String recordingId, Function0<Unit> function0) {
        int zero = 2 % 2;
        int next = counter + 29;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            needsResume();
            ((Object) null).hashCode();
            throw null;
        }
        if (needsResume()) {
            // On the resume path, function0 and the resume result travel along with the recording
            // id, so the callback is handled after the resume instead of here.
            Single single = resumeOnboarding().singleOrError()
                    .flatMap(start -> (SingleSource) dispatch(new Object[]{this, recordingId, function0, start},
                    669128601, -669128585, System.identityHashCode(this)));
            int after = lastCounter + 71;
            counter = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return single;
        }
        // The token is read now, while the Single is built, not when it is subscribed.
        Single<ResponseSuccess> single = remoteDataSource.stopOpenTokStreamRecording(getToken(), recordingId).doOnSubscribe(disposable -> {
            int innerZero = 2 % 2;
            int innerNext = lastCounter + 29;
            counter = innerNext % 128;
            int innerParity = innerNext % 2;
            // Runs once per subscription, before the stop request goes out. Subscribing twice
            // calls it twice.
            function0.invoke();
            int innerAfter = lastCounter + 65;
            counter = innerAfter % 128;
            int innerAfterParity = innerAfter % 2;
        });
        int after = counter + 53;
        lastCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return single;
    }

    /**
     * Adds a phone number for the session. verified and primary go to the remote call unchanged.
     */
    public Observable<ResponseSuccess> addPhone(String phone, boolean verified, boolean primary) {
        int zero = 2 % 2;
        if (needsResume()) {
            int next = counter + 119;
            lastCounter = next % 128;
            int parity = next % 2;
            // Each item emitted by resumeOnboarding starts its own addPhone retry, so several
            // emissions mean several requests.
            return resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerNext = counter + 81;
                lastCounter = innerNext % 128;
                if (innerNext % 2 == 0) {
                    addPhone(phone, verified, primary);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> result = addPhone(phone, verified, primary);
                int innerAfter = counter + 111;
                lastCounter = innerAfter % 128;
                if (innerAfter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addPhone(getToken(), phone, verified, primary);
        int next = counter + 9;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 53 / 0;
        }
        return observable;
    }

    /**
     * Requests an OTP over the given channel, resuming the onboarding first when needed.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel otpCommunicationChannel) {
        int zero = 2 % 2;
        int next = lastCounter + 31;
        counter = next % 128;
        if (next % 2 != 0) {
            needsResume();
            throw null;
        }
        if (needsResume()) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerNext = lastCounter + 99;
                counter = innerNext % 128;
                int innerParity = innerNext % 2;
                // The retry re-checks needsResume before the OTP is sent, so the code never goes
                // out without a token once an interview exists.
                Observable<ResponseSuccess> result = sendOtp(otpCommunicationChannel);
                int innerAfter = lastCounter + 89;
                counter = innerAfter % 128;
                int innerAfterParity = innerAfter % 2;
                return result;
            });
            int after = lastCounter + 29;
            counter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return observable;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.sendOtp(getToken(), otpCommunicationChannel);
        int after = lastCounter + 85;
        counter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Checks the entered OTP against the given channel. It resumes first only when needsResume
     * reports an interview without a token.
     */
    public Observable<ResponseSuccess> compareOtp(String otpText, OtpCommunicationChannel otpCommunicationChannel) {
        int zero = 2 % 2;
        int next = counter + 95;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            boolean resume = needsResume();
            int crash = 97 / 0;
            if (!resume) {
                return remoteDataSource.compareOtp(getToken(), otpText, otpCommunicationChannel);
            }
        } else if (!needsResume()) {
            return remoteDataSource.compareOtp(getToken(), otpText, otpCommunicationChannel);
        }
        // Reached only when a resume is needed; the comparison is retried after it.
        Observable observable = resumeOnboarding().flatMap(start -> {
            int innerZero = 2 % 2;
            int innerNext = lastCounter + 15;
            counter = innerNext % 128;
            int innerParity = innerNext % 2;
            Observable<ResponseSuccess> result = compareOtp(otpText, otpCommunicationChannel);
            if (innerParity != 0) {
                int crash = 1 / 0;
            }
            return result;
        });
        int after = counter + 125;
        lastCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Adds an email address, resuming the onboarding first when needed.
     */
    public Observable<ResponseSuccess> addEmail(String email, boolean primary) {
        int zero = 2 % 2;
        if (needsResume()) {
            int next = counter + 33;
            lastCounter = next % 128;
            int parity = next % 2;
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerNext = counter + 45;
                lastCounter = innerNext % 128;
                int innerParity = innerNext % 2;
                Observable<ResponseSuccess> result = addEmail(email, primary);
                if (innerParity == 0) {
                    int crash = 49 / 0;
                }
                return result;
            });
            int after = lastCounter + 65;
            counter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return observable;
        }
        // Arguments are the data source, token, email and primary flag, in that order.
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = email;
        args[3] = primary;
        return (Observable) RemoteDataSource.dispatch(args, -1102121277, 1102121297, System.identityHashCode(source));
    }

    /**
     * Adds a name, resuming the onboarding first when needed.
     */
    public Observable<ResponseSuccess> addName(String name) {
        int zero = 2 % 2;
        int next = counter + 35;
        lastCounter = next % 128;
        // Leaving this block sends the name directly; running to its end resumes first and
        // retries.
        useRemote: {
            if (next % 2 == 0) {
                boolean resume = needsResume();
                int crash = 27 / 0;
                if (!resume) {
                    break useRemote;
                }
            } else if (!needsResume()) {
                break useRemote;
            }
            int after = counter + 111;
            lastCounter = after % 128;
            int afterParity = after % 2;
            Observable observable = resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerNext = lastCounter + 53;
                counter = innerNext % 128;
                if (innerNext % 2 != 0) {
                    addName(name);
                    ((Object) null).hashCode();
                    throw null;
                }
                return addName(name);
            });
            int last = lastCounter + 3;
            counter = last % 128;
            int lastParity = last % 2;
            return observable;
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = name;
        return (Observable) RemoteDataSource.dispatch(args, -855167947, 855167963, System.identityHashCode(source));
    }

    /**
     * Sends device information with no resume check, so this works before any interview exists.
     */
    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String appName, String fingerprint, String walkthroughId, String company) {
        int zero = 2 % 2;
        int next = lastCounter + 85;
        counter = next % 128;
        int parity = next % 2;
        Object[] args = new Object[6];
        RemoteDataSource source = this.remoteDataSource;
        // May be null when no token has been issued yet; it is forwarded unchanged.
        String token = getToken();
        args[0] = source;
        args[1] = token;
        args[2] = appName;
        args[3] = fingerprint;
        args[4] = walkthroughId;
        args[5] = company;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 529137393, -529137379,
                System.identityHashCode(source));
        int after = lastCounter + 7;
        counter = after % 128;
        if (after % 2 != 0) {
            int crash = 97 / 0;
        }
        return observable;
    }

    /**
     * Deletes a user by id with the current token. There is no resume check, so a null token is
     * forwarded as is.
     */
    public Observable<ResponseSuccess> deleteUser(String id) {
        int zero = 2 % 2;
        int next = lastCounter + 19;
        counter = next % 128;
        Observable<ResponseSuccess> observable;
        if (next % 2 != 0) {
            observable = remoteDataSource.deleteUser(getToken(), id);
            int crash = 71 / 0;
        } else {
            observable = remoteDataSource.deleteUser(getToken(), id);
        }
        int after = lastCounter + 43;
        counter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Deletes a customer by id. There is no resume check, and the token is read when the
     * Observable is built.
     */
    public Observable<ResponseSuccess> deleteCustomer(String id) {
        int zero = 2 % 2;
        int next = counter + 93;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            remoteDataSource.deleteCustomer(getToken(), id);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.deleteCustomer(getToken(), id);
        int after = lastCounter + 91;
        counter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Forwards the bank credentials with the current token. There is no resume check before the
     * login.
     */
    public Observable<ResponseSuccess> bankAccountLogin(String bankId, String username, String password) {
        int zero = 2 % 2;
        int next = counter + 125;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            remoteDataSource.bankAccountLogin(getToken(), bankId, username, password);
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.bankAccountLogin(getToken(), bankId, username, password);
        int after = lastCounter + 83;
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Adds a document id. The direct call is taken when no resume is needed, otherwise the call is
     * retried after resumeOnboarding.
     */
    public Observable<ResponseSuccess> addDocumentId(String id) {
        int zero = 2 % 2;
        if (!needsResume()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addDocumentId(getToken(), id);
            int next = counter + 119;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        int next = lastCounter + 11;
        counter = next % 128;
        if (next % 2 != 0) {
            resumeOnboarding().flatMap(start -> {
                int innerZero = 2 % 2;
                int innerNext = lastCounter + 23;
                counter = innerNext % 128;
                if (innerNext % 2 != 0) {
                    addDocumentId(id);
                    ((Object) null).hashCode();
                    throw null;
                }
                return addDocumentId(id);
            });
            ((Object) null).hashCode();
            throw null;
        }
        // One retry per resume emission. Each retry checks needsResume again before the request.
        return resumeOnboarding().flatMap(start -> {
            int innerZero = 2 % 2;
            int innerNext = lastCounter + 23;
            counter = innerNext % 128;
            if (innerNext % 2 != 0) {
                addDocumentId(id);
                ((Object) null).hashCode();
                throw null;
            }
            return addDocumentId(id);
        });
    }

    /**
     * Adds QR code text, resuming the onboarding first when an interview exists without a token.
     */
    public Observable<ResponseSuccess> addQrCodeText(String text) {
        int zero = 2 % 2;
        int next = counter + 23;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            needsResume();
            ((Object) null).hashCode();
            throw null;
        }
        if (!needsResume()) {
            // The token is read here, after needsResume has confirmed it is present or no
            // interview exists.
            Observable<ResponseSuccess> observable = remoteDataSource.addQrCodeText(getToken(), text);
            int after = lastCounter + 115;
            counter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int innerZero = 2 % 2;
            int innerNext = lastCounter + 83;
            counter = innerNext % 128;
            int innerParity = innerNext % 2;
            Observable<ResponseSuccess> result = addQrCodeText(text);
            int innerAfter = counter + 117;
            lastCounter = innerAfter % 128;
            int innerAfterParity = innerAfter % 2;
            return result;
        });
    }
}
