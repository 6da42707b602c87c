// Stand-in for Tencent's speech SDK (com.tencent.aai.AAIClient); the real client streams the
// microphone to Tencent's cloud recognition service, which can't be had here. startAudioRecognize
// records on its own thread through the request's AudioRecordDataSource: onStartRecord, then
// onNextAudioData for each read and onVoiceVolume every minVolumeCallbackTime ms, for one second of
// audio (the first slice that would go to the service); then, as there is no recognition service,
// it ends through onFailure with a ClientException that says so. stopAudioRecognize ends it early
// with onStopRecord, cancelAudioRecognize ends it early without a callback. onStopRecord is not
// sent on the failure, since the app starts a new recognition on every onStopRecord.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AAIClient {
    private static final int RUNNING = 0;
    private static final int STOPPED = 1;
    private static final int CANCELLED = 2;

    private final Map<Integer, Recognition> recognitions = new HashMap<>();
    private boolean released;

    /**
     * appId, projectId, secretId and secretKey are ignored here, while the SDK needs them to
     * authenticate with the service.
     */
    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey,
                     AbsCredentialProvider credentialProvider) throws ClientException {
        if (context == null || credentialProvider == null) {
            throw new ClientException(ClientException.CODE_PARAMETER, "参数错误：context 和 credentialProvider 不能为空");
        }
    }

    /**
     * timeoutListener is never called and only the volume callback time is read from
     * configuration, whereas the SDK reports silence timeouts through that listener.
     */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeTimeoutListener timeoutListener,
                                    AudioRecognizeConfiguration configuration) {
        if (request == null || request.getDataSource() == null || request.getTemplate() == null) {
            fail(request, resultListener, ClientException.CODE_PARAMETER, "参数错误：缺少录音数据源或识别模板");
            return;
        }
        Recognition recognition;
        synchronized (this) {
            if (released) {
                fail(request, resultListener, ClientException.CODE_PARAMETER, "识别客户端已释放");
                return;
            }
            if (recognitions.size() >= ClientConfiguration.getMaxAudioRecognizeConcurrentNumber()) {
                fail(request, resultListener, ClientException.CODE_CONCURRENCY, "超过最大并发识别数");
                return;
            }
            int volumeTime = configuration != null ? configuration.getMinVolumeCallbackTime() : 80;
            recognition = new Recognition(request, resultListener, stateListener, volumeTime);
            recognitions.put(request.getRequestId(), recognition);
        }
        new Thread(recognition, "AAIClient-" + request.getRequestId()).start();
    }

    public boolean stopAudioRecognize(int requestId) {
        return end(requestId, STOPPED);
    }

    public boolean cancelAudioRecognize(int requestId) {
        return end(requestId, CANCELLED);
    }

    public void release() {
        List<Recognition> all;
        synchronized (this) {
            released = true;
            all = new ArrayList<>(recognitions.values());
        }
        for (Recognition recognition : all) {
            recognition.end(CANCELLED);
        }
    }

    private synchronized boolean end(int requestId, int how) {
        Recognition recognition = recognitions.get(requestId);
        return recognition != null && recognition.end(how);
    }

    private synchronized void remove(Recognition recognition) {
        recognitions.remove(recognition.request.getRequestId());
    }

    /**
     * The third argument, where the SDK passes a ServerException for an error from the service, is
     * always null here.
     */
    private static void fail(AudioRecognizeRequest request, AudioRecognizeResultListener listener, int code, String message) {
        if (listener != null) {
            listener.onFailure(request, new ClientException(code, message), null);
        }
    }

    private final class Recognition implements Runnable {
        private final AudioRecognizeRequest request;
        private final AudioRecognizeResultListener resultListener;
        private final AudioRecognizeStateListener stateListener;
        private final int volumeTimeMs;
        private volatile int state = RUNNING;

        Recognition(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                    AudioRecognizeStateListener stateListener, int volumeTimeMs) {
            this.request = request;
            this.resultListener = resultListener;
            this.stateListener = stateListener;
            this.volumeTimeMs = volumeTimeMs;
        }

        synchronized boolean end(int how) {
            if (state != RUNNING) {
                return false;
            }
            state = how;
            return true;
        }

        @Override
        public void run() {
            AudioRecordDataSource source = request.getDataSource();
            int sampleRate = request.getTemplate().getSampleRate();
            try {
                source.start(sampleRate);
            } catch (ClientException e) {
                remove(this);
                if (resultListener != null) {
                    resultListener.onFailure(request, e, null);
                }
                return;
            }
            if (stateListener != null) {
                stateListener.onStartRecord(request);
            }
            String readError = null;
            short[] buffer = new short[sampleRate / 25];                      // 40 ms
            int volumeSamples = Math.max(1, sampleRate / 1000 * Math.max(1, volumeTimeMs));
            long totalSamples = 0;
            double squares = 0;
            int windowSamples = 0;
            while (state == RUNNING && totalSamples < sampleRate) {
                int read = source.read(buffer);
                if (read <= 0) {
                    readError = "录音读取失败: " + read;
                    break;
                }
                if (stateListener != null) {
                    stateListener.onNextAudioData(buffer, read);
                }
                for (int i = 0; i < read; i++) {
                    squares += (double) buffer[i] * buffer[i];
                }
                windowSamples += read;
                totalSamples += read;
                if (windowSamples >= volumeSamples) {
                    double rms = Math.sqrt(squares / windowSamples);
                    int volume = rms < 1 ? 0 : (int) Math.round(20 * Math.log10(rms));
                    if (stateListener != null) {
                        stateListener.onVoiceVolume(request, volume);
                    }
                    squares = 0;
                    windowSamples = 0;
                }
            }
            source.stop();
            remove(this);
            int how;
            synchronized (this) {
                how = state;
                state = CANCELLED;
            }
            if (how == STOPPED) {
                if (stateListener != null) {
                    stateListener.onStopRecord(request);
                }
            } else if (how == RUNNING && resultListener != null) {
                if (readError != null) {
                    resultListener.onFailure(request, new ClientException(ClientException.CODE_AUDIO_RECORD, readError), null);
                } else {
                    resultListener.onFailure(request, new ClientException(ClientException.CODE_NO_SERVICE,
                            "没有可用的语音识别服务，无法识别"), null);
                }
            }
        }
    }
}
