/*
 * Holds one face template stored on the device: the row id, the template's id, the template string
 * and the customer it belongs to. The FaceInfo table's columns use these same names. RecogKitUtils
 * feeds faceTemplate and customerUUID into the recognizer's known set. Every field is final and
 * set once in the constructor, so an instance never changes after it is built.
 */
package com.telrofen.welcome_sdk.data.local;

/**
 * A face template stored on the device for a customer.
 */
public class FaceInfo {
    /**
     * The table's AUTOINCREMENT primary key.
     */
    private final long faceInfoId;
    private final String templateId;
    private final String faceTemplate;
    private final String customerUUID;

    public FaceInfo(long faceInfoId, String templateId, String faceTemplate, String customerUUID) {
        this.faceInfoId = faceInfoId;
        this.templateId = templateId;
        this.faceTemplate = faceTemplate;
        this.customerUUID = customerUUID;
    }

    public long getFaceInfoId() {
        return faceInfoId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getFaceTemplate() {
        return faceTemplate;
    }

    public String getCustomerUUID() {
        return customerUUID;
    }
}
