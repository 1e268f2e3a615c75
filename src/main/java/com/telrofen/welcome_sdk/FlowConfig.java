package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The modules of a flow, in the order they run, and the tag that names the flow.
 */
public class FlowConfig {
    private final String flowTag;
    private final List<BaseModule> modules;

    FlowConfig(String flowTag, List<BaseModule> modules) {
        this.flowTag = flowTag;
        this.modules = Collections.unmodifiableList(modules);
    }

    public String getFlowTag() {
        return flowTag;
    }

    public List<BaseModule> getModules() {
        return modules;
    }

    public static class Builder {
        private String flowTag;
        private final List<BaseModule> modules = new ArrayList<>();
        private final List<Modules> moduleNames = new ArrayList<>();

        public Builder setFlowTag(String flowTag) {
            this.flowTag = flowTag;
            return this;
        }

        /**
         * Adds a module after the ones already added. The module checks that it can follow them
         * and throws when it can't; it is then not added.
         */
        public Builder addModule(BaseModule module) throws ModuleConfigurationException {
            module.verifyConfiguration(moduleNames);
            modules.add(module);
            moduleNames.add(module.getName());
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(flowTag, new ArrayList<>(modules));
        }
    }
}
