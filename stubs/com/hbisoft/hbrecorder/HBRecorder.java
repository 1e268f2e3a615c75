// Stand-in for HBRecorder (com.github.HBiSoft:HBRecorder), a screen recorder that Maven Central does not serve.
// It records nothing: a screen recording cannot be made here.
package com.hbisoft.hbrecorder;

public class HBRecorder {
}
