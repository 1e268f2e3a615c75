/*
 * Builds the graph that hands out the delayed-onboarding repositories. Builder collects an
 * optional module and a required BaseComponent, and build() creates the Impl, whose constructor
 * wires every provider once. Two adapter providers pull the Application and the
 * DelayedOnboardingDatabase from the BaseComponent, and the module factories feed those into
 * DoubleCheck wrappers, so each component keeps one instance per repository type. The getters only
 * read those providers; the face-match repository is the exception and is built anew on each call.
 * Each class also keeps static int counters, shared by all its instances, that are updated on
 * calls and gate branches that throw.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Not instantiable; all use starts from builder().
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
    // Counters driving the obfuscated control-flow branches
    private static int branchCounter;
    private static int branchSeed = 1;

    private DaggerDelayedOnboardingRepositoryComponent(){

    }

    /**
     * In this class branchCounter is only ever read, so it stays 0 and i1 is always 0 + 121 = 121;
     * 121 is odd, so the throw branch is never taken and a fresh Builder is always returned.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int i1 = branchCounter + 121;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    /**
     * Holds one provider per binding, all created in the constructor, so every getter can run
     * right after construction with no further setup.
     */
    static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
        // Counters driving the obfuscated control-flow branches
        private static int branchSeed = 1;
        private static int branchCounter;
        private final DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = this;
        private Provider<IdScanModuleRepository> idScanModuleRepositoryProvider;
        private Provider<DelayedOnboardingRepository> provideDelayedOnboardingRepositoryProvider;
        private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;
        private Provider<Application> getApplicationProvider;
        private Provider<SelfieScanModuleRepository> selfieScanModuleRepositoryProvider;
        /**
         * Kept because getFaceMatchModuleRepository reads the database from it directly instead of
         * going through a stored provider.
         */
        private final BaseComponent baseComponent;
        private Provider<DocumentScanModuleRepository> documentScanModuleRepositoryProvider;
        private Provider<ProcessIdModuleRepository> processIdModuleRepositoryProvider;

        /**
         * Stores the base component first, then wires the providers. Both arguments have already
         * been null-checked by the Builder.
         */
        DelayedOnboardingRepositoryComponentImpl(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam,
                                                 BaseComponent baseComponentParam) {
            this.baseComponent = baseComponentParam;

            initialize(delayedOnboardingRepositoryModuleParam, baseComponentParam);
        }

        /**
         * The two base-component adapters are assigned before any factory because Java evaluates
         * the factory arguments at call time; if they were assigned later, the factories would
         * receive null fields. DoubleCheck.provider memoizes the first result of get(), so the
         * database adapter is queried at most once per repository type.
         */
        private void initialize(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam,
                                BaseComponent baseComponentParam) {
            this.delayedOnboardingDatabaseProvider = new GetDelayedOnboardingDatabaseProvider(baseComponentParam);
            this.getApplicationProvider = new GetApplicationProvider(baseComponentParam);
            // The main repository is the only one whose factory also receives the Application; the
            // four module repositories get just the database provider.
            this.provideDelayedOnboardingRepositoryProvider =
                    DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(
                            delayedOnboardingRepositoryModuleParam,
                            delayedOnboardingDatabaseProvider,
                            getApplicationProvider));
            this.selfieScanModuleRepositoryProvider =
                    DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModuleParam,
                            delayedOnboardingDatabaseProvider));
            this.idScanModuleRepositoryProvider =
                    DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModuleParam,
                            delayedOnboardingDatabaseProvider));
            this.processIdModuleRepositoryProvider =
                    DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModuleParam,
                            delayedOnboardingDatabaseProvider));
            this.documentScanModuleRepositoryProvider =
                    DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory
                            .create(delayedOnboardingRepositoryModuleParam, delayedOnboardingDatabaseProvider));
            // Only updates the shared static counter; the providers above are unaffected.
            int i1 = branchSeed + 3;
            branchCounter = i1 % 128;
        }

        /**
         * Passes this component as the single array element, and getRepository casts it back
         * before reading the memoized provider.
         */
        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            return (DelayedOnboardingRepository) getRepository(new Object[]{this}, 51577057, -51577057, System.identityHashCode(this));
        }

        // Resolves the repository of the component passed as obj[0]; the int arguments are unused
        public static Object getRepository(Object[] obj, int i, int i2, int i3) {
            // obj must hold a DelayedOnboardingRepositoryComponentImpl at index 0; any other
            // element type fails with a ClassCastException, and an empty array fails with an
            // ArrayIndexOutOfBoundsException.
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = (DelayedOnboardingRepositoryComponentImpl) obj[0];
            int i5 = branchCounter + 1;
            branchSeed = i5 % 128;
            // Because the provider is wrapped in DoubleCheck, every call on the same component
            // returns the same repository instance.
            DelayedOnboardingRepository repository = delayedOnboardingRepositoryComponentImpl.provideDelayedOnboardingRepositoryProvider.get();
            int i7 = branchCounter + 31;
            branchSeed = i7 % 128;
            return repository;
        }

        /**
         * Returns the memoized IdScan repository. The repository is fetched before the parity
         * check, so its first creation happens even on a call that then throws.
         */
        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            int i1 = branchSeed + 23;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            IdScanModuleRepository idScanModuleRepository = this.idScanModuleRepositoryProvider.get();
            if (i2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i3 = branchCounter + 11;
            branchSeed = i3 % 128;
            return idScanModuleRepository;
        }

        /**
         * Returns the same ProcessId repository on every call for this component; the counter
         * updates have no branch here.
         */
        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            int i1 = branchCounter + 65;
            branchSeed = i1 % 128;
            ProcessIdModuleRepository processIdModuleRepository = this.processIdModuleRepositoryProvider.get();
            int i3 = branchSeed + 95;
            branchCounter = i3 % 128;
            return processIdModuleRepository;
        }

        /**
         * Not memoized: each call constructs a new FaceMatchModuleRepository. The database comes
         * straight from the base component, and checkNotNullFromComponent throws a
         * NullPointerException if that getter returns null.
         */
        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            FaceMatchModuleRepository faceMatchModuleRepository =
                    new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(this.baseComponent.getDelayedOnboardingDatabase()));
            int i1 = branchSeed + 19;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return faceMatchModuleRepository;
        }

        /**
         * Returns the memoized DocumentScan repository; whether it throws depends on the parity of
         * the shared counters at the moment of the call.
         */
        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            int i1 = branchSeed + 85;
            branchCounter = i1 % 128;
            DocumentScanModuleRepository documentScanModuleRepository = this.documentScanModuleRepositoryProvider.get();
            int i3 = branchCounter + 121;
            branchSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return documentScanModuleRepository;
        }

        /**
         * Returns the memoized SelfieScan repository; the repository is obtained before the
         * counter check.
         */
        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            int i1 = branchCounter + 35;
            branchSeed = i1 % 128;
            SelfieScanModuleRepository selfieScanModuleRepository = this.selfieScanModuleRepositoryProvider.get();
            int i3 = branchSeed + 39;
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return selfieScanModuleRepository;
        }

        /**
         * Adapts BaseComponent.getApplication() to the Provider interface. It has no caching, so
         * each get() asks the base component again.
         */
        static final class GetApplicationProvider implements Provider {
            // Counters driving the obfuscated control-flow branches
            private static int branchSeed = 1;
            private static int branchCounter;
            private final BaseComponent baseComponent;

            GetApplicationProvider(BaseComponent baseComponent1) {
                this.baseComponent = baseComponent1;
            }

            @Override
            public final Object get() {
                int i1 = branchSeed + 105;
                branchCounter = i1 % 128;
                // Delegates to resolveApplication, which performs the null check.
                Application application = resolveApplication();
                int i3 = branchSeed + 103;
                branchCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return application;
            }

            private Application resolveApplication() {
                int i1 = branchCounter + 51;
                branchSeed = i1 % 128;
                // checkNotNullFromComponent throws a NullPointerException when the base component
                // returns null, so callers never receive a null Application.
                Application application = Preconditions.checkNotNullFromComponent(this.baseComponent.getApplication());
                int i3 = branchSeed + 115;
                branchCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return application;
            }
        }

        /**
         * Adapts BaseComponent.getDelayedOnboardingDatabase() to a Provider for the module
         * factories. It is uncached; the caching comes from the DoubleCheck wrappers that consume
         * it.
         */
        static final class GetDelayedOnboardingDatabaseProvider implements Provider {
            // Counters driving the obfuscated control-flow branches
            private static int branchSeed = 1;
            private static int branchCounter;
            private final BaseComponent baseComponent;

            GetDelayedOnboardingDatabaseProvider(BaseComponent baseComponent1) {
                this.baseComponent = baseComponent1;
            }

            @Override
            public final Object get() {
                // With the initial branchSeed of 1, the first call gives i1 = 20, which is even,
                // so the call skips the throwing branch and resolves the database normally.
                int i1 = branchSeed + 19;
                branchCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    resolveDatabase();
                    throw null;
                }
                // For that first call, branchCounter is 20, so i2 = 20 + 117 = 137; 137 is odd, so
                // the database is returned.
                DelayedOnboardingDatabase database = resolveDatabase();
                int i2 = branchCounter + 117;
                branchSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return database;
            }

            private DelayedOnboardingDatabase resolveDatabase() {
                int i1 = branchCounter + 19;
                branchSeed = i1 % 128;
                // Throws a NullPointerException if the base component yields a null database
                // rather than passing null on to a repository.
                DelayedOnboardingDatabase database = Preconditions.checkNotNullFromComponent(this.baseComponent.getDelayedOnboardingDatabase());
                int i3 = branchCounter + 17;
                branchSeed = i3 % 128;
                return database;
            }
        }
    }

    /**
     * Only build() creates the component, and it may be called again to create independent
     * components that share the same module and base component.
     */
    public static final class Builder {
        // Counters driving the obfuscated control-flow branches
        private static int branchCounter;
        private static int branchSeed = 1;
        /**
         * Required: build() fails if this is still unset.
         */
        private BaseComponent baseComponent;
        /**
         * Optional: left null, it is replaced with a default module in build().
         */
        private DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

        Builder() {
        }

        /**
         * checkNotNull rejects a null module with a NullPointerException. Starting from
         * branchCounter 0, i1 = 113, so branchSeed becomes 113 and i3 = 218; 218 is even, so this
         * first call returns the builder.
         */
        public final Builder module(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam) {
            int i1 = branchCounter + 113;
            branchSeed = i1 % 128;
            this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModuleParam);
            int i3 = branchSeed + 105;
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * The argument is stored before the parity check in both branches. With branchSeed still
         * at its initial 1, i1 = 44 is even, so the first call stores the component and returns
         * the builder.
         */
        public final Builder baseComponent(BaseComponent baseComponentParam) {
            int i1 = branchSeed + 43;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
                throw null;
            }
            this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
            return this;
        }

        /**
         * May be called without module(); only the base component is mandatory.
         */
        public final DelayedOnboardingRepositoryComponent build() {
            int i1 = branchSeed + 73;
            branchCounter = i1 % 128;
            // A default module is created only when none was supplied, so a module passed to
            // module() is kept.
            if (this.delayedOnboardingRepositoryModule == null) {
                this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
                int i3 = branchCounter + 53;
                branchSeed = i3 % 128;
            }
            // Throws an IllegalStateException naming BaseComponent when baseComponent() was never
            // called, before any provider is built.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            // Each build() call yields a new Impl with its own memoized providers, so repository
            // instances are not shared between components.
            return new DelayedOnboardingRepositoryComponentImpl(this.delayedOnboardingRepositoryModule, this.baseComponent);
        }
    }
}
