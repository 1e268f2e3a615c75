package com.telrofen.welcome_sdk.data;

/**
 * Images that the backend returns for a session; the constant name is the key in its JSON.
 */
public enum ImageType {
    croppedIDFace("croppedIDFace.png");

    private final String imagePath;

    ImageType(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * The file name, in the images directory, that the image is saved under.
     */
    public static String getImagePath(ImageType imageType) {
        return imageType.imagePath;
    }
}
