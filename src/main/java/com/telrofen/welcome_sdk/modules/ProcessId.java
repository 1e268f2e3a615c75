/*
 * Configures the ID-processing module with the ID category to process. The category is chosen
 * through the builder and fixed on build.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;

/**
 * Processes the captured ID on the backend.
 */
public class ProcessId extends BaseModule {
    private final IdCategory idCategory;

    ProcessId(IdCategory idCategory) {
        super(Modules.ID);
        this.idCategory = idCategory;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public static class Builder {
        /**
         * FIRST unless setIdCategory is called; a null argument is stored as is.
         */
        private IdCategory idCategory = IdCategory.FIRST;

        public Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public ProcessId build() {
            return new ProcessId(idCategory);
        }
    }
}
