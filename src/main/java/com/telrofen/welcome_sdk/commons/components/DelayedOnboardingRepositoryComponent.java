/*
 * Declares a Dagger graph that depends on BaseComponent and adds
 * DelayedOnboardingRepositoryModule. It exposes one delayed-onboarding repository plus five
 * per-step repositories. Anything the module's providers need beyond their own bindings can come
 * only from BaseComponent's getters.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.Component;

/**
 * Graph of the delayed-onboarding repositories, built on BaseComponent.
 * DaggerDelayedOnboardingRepositoryComponent implements it.
 */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = DelayedOnboardingRepositoryModule.class)
public interface DelayedOnboardingRepositoryComponent {

    /**
     * Scoped bindings are shared only within one built component, so repositories taken from two
     * separately built instances of this component are not shared between them.
     */
    DelayedOnboardingRepository getDelayedOnboardingRepository();

    /**
     * Each getter is a separate entry point, so a caller takes only the repository of its own
     * capture step.
     */
    IdScanModuleRepository getIdScanModuleRepository();

    ProcessIdModuleRepository getProcessIdModuleRepository();

    FaceMatchModuleRepository getFaceMatchModuleRepository();

    DocumentScanModuleRepository getDocumentScanModuleRepository();

    SelfieScanModuleRepository getSelfieScanModuleRepository();
}
