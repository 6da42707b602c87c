// Stand-in for Tencent's speech SDK (com.tencent.aai.listener.AudioRecognizeTimeoutListener): the
// silence timeouts of a voice flow; the stand-in ends before any timeout, so they never come.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeTimeoutListener {
    void onFirstVoiceFlowTimeout(AudioRecognizeRequest request);

    void onNextVoiceFlowTimeout(AudioRecognizeRequest request);
}
