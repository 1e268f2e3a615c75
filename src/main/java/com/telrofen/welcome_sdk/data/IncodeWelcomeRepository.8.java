package com.telrofen.welcome_sdk.data;
import android.util.TypedValue;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.results.IdProcessResult;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * Repository class that provides access to network and local data.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    /**
     * tick and counter are static, so every instance reads and updates the same two values.
     */
    private static int tick;
    private static int counter;
    private boolean onboardingResumed;
    private boolean sessionExpired;
    private boolean interviewStarted;
    private final boolean delayedOnboarding;
    private int stepIndex;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseGenerateInterviewCode> generateInterviewCode() {
        int i = 2 % 2;
        int i1 = tick + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // getToken() is read when this method is called, not when the Observable is subscribed. An
        // Observable created before the token changes still carries the earlier value.
        Observable<ResponseGenerateInterviewCode> observable = remoteDataSource.generateInterviewCode(getToken());
        int i3 = tick + 11;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseVerifyFace> verifyFace(String faceImage) {
        int i = 2 % 2;
        // When shouldResumeOnboarding() holds, face verification waits until resumeOnboarding()
        // emits. The flatMap then passes this, faceImage and the start response to invokeById,
        // which leads to verifyFaceAfterResume. Nothing is sent to remoteDataSource on this
        // branch.
        if (!!shouldResumeOnboarding()) {
            int i1 = counter + 33;
            tick = i1 % 128;
            int i2 = i1 % 2;
            // Resume onboarding first, then retry through verifyFaceAfterResume
            return resumeOnboarding()
                    .flatMap(start -> (ObservableSource) invokeById(new Object[]{this, faceImage, start}, 564985659,
                    -564985646, System.identityHashCode(this)));
        }
        Observable<ResponseVerifyFace> observable;
        try {
            // Any exception thrown while the request is built, including one from getToken() or
            // getInterviewId(), is caught, logged and returned as Observable.error. Callers
            // therefore see the failure only through the stream, never as a thrown exception.
            observable = remoteDataSource.verifyFace(getToken(), faceImage, getInterviewId());
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
                    -1277670452, 1031988405, -1100946770, -2081987017};
            // complexToFloat(0) yields 0.0, so the comparison picks 0 and the value passed to
            // decodeString is 22.
            float complexToFloat = TypedValue.complexToFloat(0);
            int i1 = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] args = new Object[1];
            // decodeString puts its result in args[0], which the log call below reads, so the
            // array needs at least one slot.
            decodeString(encoded, i1, args);
            Timber.e(e, ((String) args[0]).intern());
            return Observable.error(e);
        }
        int i1 = counter + 91;
        tick = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    // Retries verifyFace once onboarding has been resumed
    private static Object verifyFaceAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String faceImage = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = 2 % 2;
        int i1 = tick + 3;
        counter = i1 % 128;
        Observable<ResponseVerifyFace> observable;
        if (i1 % 2 == 0) {
            observable = repository.verifyFace(faceImage);
            int i2 = 11 / 0;
        } else {
            // This goes back through verifyFace rather than straight to the remote source, so
            // shouldResumeOnboarding() is checked a second time. The retry reaches the network
            // only if that check now returns false.
            observable = repository.verifyFace(faceImage);
        }
        int i2 = tick + 117;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int i = 2 % 2;
        int i1 = counter + 19;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseFlowConfiguration> observable = remoteDataSource.fetchFlowConfiguration(getToken());
        int i3 = counter + 35;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        int i = 2 % 2;
        int i1 = counter + 11;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseFlowIndexes> observable = remoteDataSource.fetchFlowIndexes(getToken());
        int i3 = counter + 29;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String apiKey) {
        int i = 2 % 2;
        int i1 = counter + 17;
        tick = i1 % 128;
        int i2 = i1 % 2;
        // This authenticates with the apiKey passed in, not with the session token from
        // getToken().
        Observable<ResponseFetchAllFlows> flows = remoteDataSource.fetchAllFlows(apiKey);
        int i3 = counter + 73;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return flows;
    }

    @Deprecated
    public Observable<Flow> fetchFlow(String apiKey, String flowId) {
        int i = 2 % 2;
        int i1 = counter + 107;
        tick = i1 % 128;
        int i2 = i1 % 2;
        // As with fetchAllFlows, the apiKey and flowId go to the remote source unchanged, with no
        // session token.
        Observable<Flow> observable = remoteDataSource.fetchFlow(apiKey, flowId);
        int i3 = counter + 125;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Observable<List<Workflow>> fetchWorkflows(String token, int page, int pageSize, String filter) {
        int i2 = 2 % 2;
        int i3 = tick + 53;
        counter = i3 % 128;
        int i4 = i3 % 2;
        // Unlike most calls here, the token comes from the caller instead of getToken(). page,
        // pageSize and filter are forwarded without any checks in this class.
        Observable<List<Workflow>> observable = remoteDataSource.fetchWorkflows(token, page, pageSize, filter);
        int i5 = counter + 95;
        tick = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int i = 2 % 2;
        int i1 = tick + 115;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseWorkflowNode> observable = remoteDataSource.getWorkflowRootNode(getToken());
        int i3 = counter + 13;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int i = 2 % 2;
        int i1 = counter + 35;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseWorkflowNode> node = remoteDataSource.processWorkflowNode(getToken());
        int i3 = counter + 83;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return node;
    }

    public Observable<ResponseRegions> fetchRegions() {
        int i = 2 % 2;
        int i1 = counter + 77;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Object[] args = new Object[1];
        // args[0] is assigned inside the identityHashCode argument, so the array already holds
        // remoteDataSource when invokeById runs. That source instance is the call's only argument.
        Observable observable = (Observable) RemoteDataSource.invokeById(args, -1653893440, 1653893447,
                System.identityHashCode(args[0] = remoteDataSource));
        int i3 = tick + 39;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult result) {
        int i = 2 % 2;
        if (!shouldResumeOnboarding()) {
            // The map pairs the caller's IdProcessResult with the server summary, so downstream
            // receives both without having to keep its own reference to result.
            Observable observable = remoteDataSource.fetchIdSummary(getToken()).map(summary -> {
                int i2 = 2 % 2;
                Pair pair = new Pair<>(result, summary);
                int i3 = counter + 91;
                tick = i3 % 128;
                int i4 = i3 % 2;
                return pair;
            });
            int i1 = counter + 33;
            tick = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return observable;
        }
        int i1 = counter + 45;
        tick = i1 % 128;
        if (i1 % 2 != 0) {
            resumeOnboarding()
                    .flatMap(start -> (ObservableSource) invokeById(new Object[]{this, result, start},
                    968904060, -968904052, System.identityHashCode(this)));
            throw null;
        }
        // Resume onboarding first, then retry through fetchIdSummaryAfterResume
        return resumeOnboarding()
                .flatMap(start -> (ObservableSource) invokeById(new Object[]{this, result, start}, 968904060,
                -968904052, System.identityHashCode(this)));
    }

    // Retries fetchIdSummary once onboarding has been resumed
    private static Object fetchIdSummaryAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        IdProcessResult result = (IdProcessResult) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = 2 % 2;
        int i1 = tick + 43;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            repository.fetchIdSummary(result);
            throw null;
        }
        // Like the verifyFace retry, this goes back through fetchIdSummary, so the resume check
        // runs again before the summary is requested.
        return repository.fetchIdSummary(result);
    }

    public String getModelAndLibsPath() {
        int i = 2 % 2;
        int i1 = counter + 91;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Object[] args = new Object[1];
        // This follows the same pattern as fetchRegions: args[0] holds localDataSource and is
        // filled before invokeById is entered.
        String path = (String) LocalDataSource.invokeById(args, 1940705398, -1940705369,
                System.identityHashCode(args[0] = localDataSource));
        int i3 = counter + 43;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    public void setModelAndLibsPath(String path) {
        int i = 2 % 2;
        int i1 = counter + 107;
        tick = i1 % 128;
        if (i1 % 2 != 0) {
            localDataSource.setModelAndLibsPath(path);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setModelAndLibsPath(path);
        int i2 = tick + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public List<TemplateModel> getAllTemplates() {
        int i = 2 % 2;
        int i1 = counter + 55;
        tick = i1 % 128;
        int i2 = i1 % 2;
        Object[] args = new Object[1];
        List list = (List) LocalDataSource.invokeById(args, 1603984828, -1603984817,
                System.identityHashCode(args[0] = localDataSource));
        int i3 = tick + 19;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    public TemplateModel getTemplate() {
        int i = 2 % 2;
        int i1 = counter + 25;
        tick = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 != 0) {
            source.getTemplate();
            throw null;
        }
        return source.getTemplate();
    }

    public void addFace(FaceInfo faceInfo) {
        int i = 2 % 2;
        int i1 = tick + 31;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.addFace(faceInfo);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.addFace(faceInfo);
    }

    public void removeFace(String id) {
        int i = 2 % 2;
        int i1 = tick + 25;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            localDataSource.removeFace(id);
            throw null;
        }
        localDataSource.removeFace(id);
        int i2 = tick + 63;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public void setFaces(List<FaceInfo> list) {
        int i = 2 % 2;
        int i1 = counter + 51;
        tick = i1 % 128;
        int i2 = i1 % 2;
        localDataSource.setFaces(list);
        int i3 = counter + 31;
        tick = i3 % 128;
        int i4 = i3 % 2;
    }

    public Maybe<List<FaceInfo>> getFaces() {
        int i = 2 % 2;
        int i1 = tick + 1;
        counter = i1 % 128;
        int i2 = i1 % 2;
        LocalDataSource source = localDataSource;
        if (i2 == 0) {
            source.getFaces();
            throw null;
        }
        Maybe<List<FaceInfo>> maybe = source.getFaces();
        int i3 = tick + 95;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return maybe;
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = 2 % 2;
        int i1 = counter + 109;
        tick = i1 % 128;
        int i2 = i1 % 2;
        // args[0] is the local source and args[1] the customer id. The identity hash of that same
        // source is passed alongside them.
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = customerId;
        int identityHashCode = System.identityHashCode(source);
        if (i2 != 0) {
            Maybe maybe = (Maybe) LocalDataSource.invokeById(args, -346773884, 346773884, identityHashCode);
            ((Object) null).hashCode();
            throw null;
        }
        Maybe maybe = (Maybe) LocalDataSource.invokeById(args, -346773884, 346773884, identityHashCode);
        int i3 = counter + 13;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return maybe;
    }

    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int count, boolean random) {
        int i1 = 2 % 2;
        int i2 = tick + 73;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // count and random are forwarded unchanged, and the session token is added here.
        Observable<ResponseVideoSelfieQuestions> observable = remoteDataSource.getQuestionAndAnswer(getToken(), count, random);
        int i4 = counter + 35;
        tick = i4 % 128;
        int i5 = i4 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> addSpeech(File file) {
        int i = 2 % 2;
        int i1 = counter + 105;
        tick = i1 % 128;
        int i2 = i1 % 2;
        // invokeById reads its arguments by position: args[0] is the remote source, args[1] the
        // session token and args[2] the file. Any change must keep this order.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = file;
        Observable observable = (Observable) RemoteDataSource.invokeById(args, 856716420, -856716417,
                System.identityHashCode(source));
        int i3 = tick + 77;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<?> getEventsSignature() {
        int i = 2 % 2;
        int i1 = counter + 67;
        tick = i1 % 128;
        if (i1 % 2 != 0) {
            shouldSkipEventsSignature();
            throw null;
        }
        // When the events signature is skipped, one plain Object is emitted instead of a
        // ResponseSignature. Subscribers still get a single item and then completion. This is why
        // the return type is Observable<?>, and consumers must not cast every item to
        // ResponseSignature.
        if (shouldSkipEventsSignature()) {
            return Observable.just(new Object());
        }
        Observable<ResponseSignature> observable = remoteDataSource.getEventsSignature(getToken());
        int i2 = counter + 107;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> sendSignature(File file,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int i = 2 % 2;
        if (!!shouldResumeOnboarding()) {
            int i1 = counter + 111;
            tick = i1 % 128;
            if (i1 % 2 != 0) {
                resumeOnboarding().flatMap(start -> {
                    int i2 = 2 % 2;
                    int i3 = counter + 119;
                    tick = i3 % 128;
                    if (i3 % 2 != 0) {
                        sendSignature(file, uploadProgressListener);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return sendSignature(file, uploadProgressListener);
                });
                throw null;
            }
            // The upload waits for resumeOnboarding() to emit, then re-enters sendSignature with
            // the same file and listener. The resume check therefore runs again, and
            // remoteDataSource.sendSignature is reached only on the non-resume path.
            return resumeOnboarding().flatMap(start -> {
                int i2 = 2 % 2;
                int i3 = counter + 119;
                tick = i3 % 128;
                if (i3 % 2 != 0) {
                    sendSignature(file, uploadProgressListener);
                    ((Object) null).hashCode();
                    throw null;
                }
                return sendSignature(file, uploadProgressListener);
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.sendSignature(getToken(), file, uploadProgressListener);
        int i1 = counter + 29;
        tick = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String queueName) {
        int i = 2 % 2;
        int i1 = tick + 93;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseAddToQueue> observable = remoteDataSource.addCustomerToInterviewQueue(getToken(), queueName);
        int i3 = tick + 11;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String queueName) {
        int i = 2 % 2;
        int i1 = counter + 53;
        tick = i1 % 128;
        int i2 = i1 % 2;
        // The layout matches addSpeech: the source, then the token, then queueName, in that order.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = queueName;
        Observable observable = (Observable) RemoteDataSource.invokeById(args, 1996934280, -1996934270,
                System.identityHashCode(source));
        int i3 = tick + 13;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }
}
