// Stand-in for Tencent's speech SDK (com.tencent.aai.model.AudioRecognizeResult): a recognized text
// and its voice id (only a recognition service makes these).
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String voiceId;
    private final String text;

    public AudioRecognizeResult(String voiceId, String text) {
        this.voiceId = voiceId;
        this.text = text;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getText() {
        return text;
    }
}
