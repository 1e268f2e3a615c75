// Stand-in for HBRecorder (com.github.HBiSoft:HBRecorder), a screen recorder that Maven Central does not serve:
// the callbacks of a recording.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);

    void HBRecorderOnPause();

    void HBRecorderOnResume();
}
