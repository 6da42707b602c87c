// Stand-in for Tencent's speech SDK (com.tencent.aai.config.ClientConfiguration): global limits. The
// stand-in AAIClient refuses a recognition beyond the concurrent number; slices are never sent.
package com.tencent.aai.config;

public class ClientConfiguration {
    private static volatile int maxAudioRecognizeConcurrentNumber = 2;
    private static volatile int maxRecognizeSliceConcurrentNumber = 5;

    public static void setMaxAudioRecognizeConcurrentNumber(int number) {
        maxAudioRecognizeConcurrentNumber = number;
    }

    public static int getMaxAudioRecognizeConcurrentNumber() {
        return maxAudioRecognizeConcurrentNumber;
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int number) {
        maxRecognizeSliceConcurrentNumber = number;
    }
}
