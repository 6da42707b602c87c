// Stand-in for Tencent's speech SDK (com.tencent.aai.model.type.AudioRecognizeTemplate): the engine
// model of a request; the model's name gives the recording's sample rate.
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    private final String engineModelType;

    public AudioRecognizeTemplate(String engineModelType, int resType) {
        this.engineModelType = engineModelType;
    }

    public int getSampleRate() {
        return engineModelType != null && engineModelType.startsWith("8k") ? 8000 : 16000;
    }
}
