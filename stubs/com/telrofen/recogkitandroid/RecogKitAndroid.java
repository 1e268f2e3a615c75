// Stand-in for com.telrofen.recogkitandroid.RecogKitAndroid of the recognition kit (not served on Maven
// Central): the local face recognizer. It can't compare faces; it keeps the templates it is trained with.
package com.telrofen.recogkitandroid;

public class RecogKitAndroid {
}
