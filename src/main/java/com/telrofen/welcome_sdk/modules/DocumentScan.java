/*
 * Configures the document-capture module with one setting, the document type. The type is chosen
 * through the nested builder and can't change once the module is built.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Captures a document other than an ID, e.g. a proof of address.
 */
public class DocumentScan extends BaseModule {
    private final DocumentType documentType;

    /**
     * Package-private, so code outside this package can get instances only through the builder.
     */
    DocumentScan(DocumentType documentType) {
        super(Modules.DOCUMENT_CAPTURE);
        this.documentType = documentType;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public static class Builder {
        /**
         * Address statement is the default when setDocumentType is never called; a null argument
         * is stored as is.
         */
        private DocumentType documentType = DocumentType.ADDRESS_STATEMENT;

        public Builder setDocumentType(DocumentType documentType) {
            this.documentType = documentType;
            return this;
        }

        public DocumentScan build() {
            return new DocumentScan(documentType);
        }
    }
}
