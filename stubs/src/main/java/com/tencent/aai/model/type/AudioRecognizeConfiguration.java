// Stand-in for Tencent's speech SDK (com.tencent.aai.model.type.AudioRecognizeConfiguration): the
// recording settings of a recognition. The stand-in uses minVolumeCallbackTime (ms between
// onVoiceVolume calls); the silence settings concern the service's voice flows and are kept only.
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    private final int minVolumeCallbackTime;

    private AudioRecognizeConfiguration(int minVolumeCallbackTime) {
        this.minVolumeCallbackTime = minVolumeCallbackTime;
    }

    public int getMinVolumeCallbackTime() {
        return minVolumeCallbackTime;
    }

    public static class Builder {
        private int minVolumeCallbackTime = 80;

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int timeOutMs) {
            return this;
        }

        public Builder minAudioFlowSilenceTime(int timeMs) {
            return this;
        }

        public Builder minVolumeCallbackTime(int timeMs) {
            this.minVolumeCallbackTime = timeMs;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(minVolumeCallbackTime);
        }
    }
}
