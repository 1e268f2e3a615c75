package com.telrofen.welcome_sdk.modules.exceptions;

/**
 * Thrown when a module does not fit the flow it is added to.
 */
public class ModuleConfigurationException extends Exception {
    public ModuleConfigurationException(String message) {
        super(message);
    }
}
