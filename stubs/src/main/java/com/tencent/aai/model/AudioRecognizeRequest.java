// Stand-in for Tencent's speech SDK (com.tencent.aai.model.AudioRecognizeRequest): one recognition
// request with its audio source and engine template, and a request id unique in the process. The
// filter and conversion switches only concern the service's text and are accepted and unused.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.model.type.AudioRecognizeTemplate;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int requestId;
    private final AudioRecordDataSource dataSource;
    private final AudioRecognizeTemplate template;

    private AudioRecognizeRequest(AudioRecordDataSource dataSource, AudioRecognizeTemplate template) {
        this.requestId = NEXT_ID.getAndIncrement();
        this.dataSource = dataSource;
        this.template = template;
    }

    public int getRequestId() {
        return requestId;
    }

    public AudioRecordDataSource getDataSource() {
        return dataSource;
    }

    public AudioRecognizeTemplate getTemplate() {
        return template;
    }

    public static class Builder {
        private AudioRecordDataSource dataSource;
        private AudioRecognizeTemplate template;

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder template(AudioRecognizeTemplate template) {
            this.template = template;
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            return this;
        }

        public Builder setNeedvad(int needVad) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(dataSource, template);
        }
    }
}
