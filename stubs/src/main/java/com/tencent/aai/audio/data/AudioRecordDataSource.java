// Stand-in for Tencent's speech SDK (com.tencent.aai.audio.data.AudioRecordDataSource): reads 16-bit
// mono PCM from the microphone through the platform's AudioRecord. Saving the audio to files is
// not done (the app asks for no files).
package com.tencent.aai.audio.data;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tencent.aai.exception.ClientException;

public class AudioRecordDataSource {
    private AudioRecord audioRecord;

    public AudioRecordDataSource(boolean isSaveAudioRecordFiles) {
    }

    public synchronized void start(int sampleRate) throws ClientException {
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // At least 200 ms of 16-bit samples.
        int bufferSize = Math.max(minBuffer, sampleRate * 2 / 5);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (IllegalArgumentException | SecurityException e) {
            throw new ClientException(ClientException.CODE_AUDIO_RECORD, "无法打开麦克风: " + e.getMessage());
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new ClientException(ClientException.CODE_AUDIO_RECORD, "无法打开麦克风");
        }
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            record.release();
            throw new ClientException(ClientException.CODE_AUDIO_RECORD, "无法开始录音: " + e.getMessage());
        }
        audioRecord = record;
    }

    /** Reads up to buffer.length samples; the count read, or a negative AudioRecord error. */
    public int read(short[] buffer) {
        AudioRecord record = audioRecord;
        return record != null ? record.read(buffer, 0, buffer.length) : AudioRecord.ERROR_INVALID_OPERATION;
    }

    public synchronized void stop() {
        if (audioRecord == null) {
            return;
        }
        try {
            audioRecord.stop();
        } catch (IllegalStateException ignored) {
            // Never started: nothing to stop.
        }
        audioRecord.release();
        audioRecord = null;
    }
}
