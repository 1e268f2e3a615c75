package com.telrofen.welcome_sdk.data.local;

/**
 * A feature flag from the server config, stored under its name.
 */
public class FeatureConfig {
    private final long id;
    private final String name;
    private final boolean value;

    public FeatureConfig(long id, String name, boolean value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** args[0] is the config; returns its flag. */
    public static Object dispatch(Object[] args, int selector, int check, int noise) {
        return ((FeatureConfig) args[0]).value;
    }
}
