// Stand-in for Tencent's speech SDK (com.tencent.aai.model.type.AudioRecognizeTemplate): the engine
// model and result type of a request; the model's name gives the recording's sample rate.
package com.tencent.aai.model.type;

public class AudioRecognizeTemplate {
    private final String engineModelType;
    private final int resType;

    public AudioRecognizeTemplate(String engineModelType, int resType) {
        this.engineModelType = engineModelType;
        this.resType = resType;
    }

    public String getEngineModelType() {
        return engineModelType;
    }

    public int getResType() {
        return resType;
    }

    public int getSampleRate() {
        return engineModelType != null && engineModelType.startsWith("8k") ? 8000 : 16000;
    }
}
