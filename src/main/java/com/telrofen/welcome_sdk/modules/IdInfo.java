/*
 * Configures the module that shows the data read from an ID, with two settings: whether the user
 * may edit that data, and which ID category it belongs to. Both are set through the builder and
 * fixed on build.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;

/**
 * Shows the data read from the ID, optionally editable by the user.
 */
public class IdInfo extends BaseModule {
    private final boolean editableOcr;
    private final IdCategory idCategory;

    IdInfo(boolean editableOcr, IdCategory idCategory) {
        super(Modules.ID_OCR);
        this.editableOcr = editableOcr;
        this.idCategory = idCategory;
    }

    public boolean isEditableOcr() {
        return editableOcr;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public static class Builder {
        private boolean editableOcr;
        /**
         * FIRST is the default category, and editing is off by default because a boolean field
         * starts false. A null category passed to the setter is kept.
         */
        private IdCategory idCategory = IdCategory.FIRST;

        public Builder setEditableOcr(boolean editableOcr) {
            this.editableOcr = editableOcr;
            return this;
        }

        public Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public IdInfo build() {
            return new IdInfo(editableOcr, idCategory);
        }
    }
}
